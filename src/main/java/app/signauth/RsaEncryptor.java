/*
 * Singleton that encrypts strings with an RSA public key built from a modulus and exponent. It
 * uses RSA/ECB/PKCS1Padding and returns Base64 without line wraps. FingerAuth.encryptPin uses it
 * for PINs sent to the server.
 */
package app.signauth;

import android.util.Base64;

import cn.org.bjca.sdk.core.utils.RSAUtil;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

final class RsaEncryptor {
    private static RsaEncryptor instance;

    /**
     * The system property named in the call, when set, replaces the built-in modulus.
     */
    private final String modulus = System.getProperty("bjca.rsa.modulus", "165852313643044465397769601026466344922172481818154288852298450141597116313361230148771778845799121668132454761551295853977271109458687363337575031752641567954412905537469520525487168341446614933527308043247153902267167063584952844845296195689032318491853421731633405173327407503442748592991346921376381811021");
    private final String exponent = "65537";
    private final String publicKeyPem = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDsLnkJaVr5hdNlqPNhU+YW4LctrwuDCeUb+GHS\nPNd/g83nNGibYWqNmYgyVw2jZPTDNrZDw/piWhPsV9iWY0Ie6zuUbrKRQEWBEuQxXhEoRv92nw1B\nWzd7vvOk63Xss7iWqLn8PvE6a4OJC90mWPDQFfiLl49SYbK5QvfD5lY5TQIDAQAB";

    private RSAPublicKey publicKey;

    private RsaEncryptor() {
        // The key is built once, in the constructor, so a change to the property after first use
        // has no effect.
        publicKey = RSAUtil.getPublicKey(modulus, exponent);
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists.
     */
    public static RsaEncryptor getInstance() {
        if (instance == null) {
            synchronized (RsaEncryptor.class) {
                if (instance == null) {
                    instance = new RsaEncryptor();
                }
            }
        }
        return instance;
    }

    /**
     * Any exception is printed and swallowed, and the caller receives null.
     */
    public String encrypt(String str) {
        try {
            return rsaEncrypt(str, publicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String rsaEncrypt(String str, RSAPublicKey publicKey) throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // getBytes uses the platform default charset. NO_WRAP keeps the Base64 on one line for use
        // as a request parameter.
        return Base64.encodeToString(cipher.doFinal(str.getBytes()), Base64.NO_WRAP);
    }
}
