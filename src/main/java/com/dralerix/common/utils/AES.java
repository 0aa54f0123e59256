/*
 * Encrypts and decrypts strings with AES in CBC mode, using a fixed key and IV built from the
 * class constants, and carries ciphertext as single-line Base64 text. encrypt turns the UTF-8
 * bytes into ciphertext and then into Base64, and decrypt runs the same path in reverse. Each call
 * builds a fresh Cipher, so no cipher state is shared between calls. Exceptions are printed by
 * handleException and reach the caller only as a null return.
 */
package com.dralerix.common.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES {

    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;

    private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS7Padding";
    private static final String KEY_ALGORITHM = "AES";

    private static final String secretKey = "YOUR_AES_KEY_16B";// 密钥，长度最好是16或24或32字节
    private static final String secretIV = "YOUR_AES_IV_16BY";// 初始化向量，长度必须是16字节

    private static final String TAG = "AES --> ";

    /**
     * 加密算法
     */
    public static String encrypt(String str) {
        try {
            // 使用加密算法获取密钥规范和初始化向量
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);// 使用AES加密算法
            // 使用 SecretKey 和 IV 初始化 Cipher
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(), getSecretIv());

            // 加密
            byte[] encryptBytes = cipher.doFinal(str.getBytes(CHARSET_UTF8));

            // 返回加密后的字符串
            return base64Encode(encryptBytes);
        } catch (Exception e) {
            handleException(e); // 处理异常
        }

        // Reached only after an exception was caught, including a null input, whose getBytes call
        // throws inside the try.
        return null;
    }

    /**
     * 解密算法
     */
    public static String decrypt(String str) {
        byte[] bytes = null;
        try {
            // Decoding sits inside the try, so malformed Base64 or ciphertext whose padding fails
            // to check ends as null rather than a thrown exception.
            bytes = base64Decode(str);

            // 使用解密算法获取密钥规范和初始化向量
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);// 使用AES加密算法
            // 使用 SecretKey 和 IV 初始化 Cipher
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), getSecretIv());

            // 解密文本
            byte[] decryptBytes = cipher.doFinal(bytes);

            // 返回原始文本
            return new String(decryptBytes, CHARSET_UTF8);
        } catch (Exception e) {
            handleException(e); // 处理异常
        }

        return null;
    }

    public static SecretKeySpec getSecretKey() {
        return new SecretKeySpec(secretKey.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
    }

    public static IvParameterSpec getSecretIv() {
        return new IvParameterSpec(secretIV.getBytes(CHARSET_UTF8));
    }

    public static byte[] base64Decode(String string) {
        // NO_WRAP matches the encoder, so text produced by encrypt decodes here with no line
        // breaks involved.
        return Base64.decode(string, Base64.NO_WRAP);
    }

    public static String base64Encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    private static void handleException(Exception e) {
        // 处理异常的逻辑
        e.printStackTrace(); // 示例：打印堆栈信息
    }
}
