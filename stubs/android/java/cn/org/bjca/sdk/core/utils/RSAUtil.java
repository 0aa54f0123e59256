// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA helpers: the public key of a modulus/exponent pair, and the RSA encoding of values kept on the device
 * (RSA/ECB/PKCS1 in 245-byte blocks under this stand-in's own device key pair, Base64). decode of "" or of
 * text that is not such an encoding gives "".
 */
public final class RSAUtil {
    private static final String LOCAL_PRIVATE = "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQCysiAJfPNECloCoeqHTTVrUbrZaOJqlpv57wgy9am47fQxAYiBM84FtT21oSo+KTmMm+f8ST2v/vxLQ+ND66+D9JmKatmPivsAqIMTDiBkna1RiuwN+on2IFuydanRn6/JvmQzTZrjlIRkX5JVhnxRSkK9U2saLBdtSFHGoTgCnn85a9vqyQIU2xcl7bGV3BsIGpD4uXLah/kWWhysmqpDxqnwLvpxO17ZwGEADWlxTg3ySwJ6e1NuRp/QrHjPYT+5Mk2VVrMRSTHaJ0KxrxS8Z7mKTCHcc4n5E/tH0Dv4hL9LflOJNMYWU7NmJQ6XiekUEEoYuKJ7joKZgNrDMty1AgMBAAECggEABA3ltgQQpTiikgCNnebATBr1Wo/rjSq1chOnM7geUuy2gjMhn07R1pAmDNwnJXRm0sbJxLqpAeMkOGqbT36bg5VV3iMDpHhX2WFkDJdg4ETcj7xPaUIdMF6hE043SA3aXZZ/1v3PLRPWTMxcpACdCvTHSVzeZ0sHTV/bQnQEyDhkc/DJzl/IgNw4m0j+3aAkALTF0NmrRMNEnhCqibysDga8PT32koZT5jyRBkTCEtGpv1lCjzGxEt1/cvEJKyB6l30OnO4FhHSJka9UmqPqmmWbEiQgVKjGY/voWdmaA24uH8AK5zhl7XGcTml31hXsD8BTecytyDk7Mid4RJonOQKBgQDsKC9TYbM94NWQkF8IJOPpKtMaTYjqu8fpkTcOeJPaSs7ZRNVv/aszcZxjsYDKauSjzFgozZjyVIMsUZ1yUtEKAX52SxLlZveM9dyhu0fCTVsivmyyL7ARVtUnCuUnQ7MZfj5yhj252VqIxNj/H5ryx9vH68QtjaYHrPdysQInKQKBgQDBte5tRraMudgFh1JKeDa91b4OGSorcqliO47Qq3JTB70pET0UM9lwtTTGJBNTuy0v9AwWuzPpjHGo/mTncId6Sgx2JXgqfyq+hVujVblVKcmFSwrmNObfN0Nge2xueOZTwtyu/pSKxB5w4p3P3ylJmOk/Bc2TYHvewiBITtX2rQKBgEY3VIr4O7EkTpujMX5caZ+Eaiwh7ZnNp40c7j/RPjTjlUkonEWmKOcs2pERz/dffQfu1C+doeI7mpzsz2GUmi7dbtqBS+cFjIlO+QDljFqLYZOdBvicET+2j74CEUxxZqknzi2DGItPwwlzbgm9Pfb90a1JvpTEzx7tIM3rL3axAoGBAIg6MtAEv9Kdy86viO64Nf8w9vShO+fMPlTH/7q+J6s+sQfViLfRcuRxewixTCpBYxjrLyk5Q9vGGhS3uyyMFaqpsrPPy/9O6TeNP5HRcoHy3jbwPF0C7S4jhi2u/uV9/rT/QAWNIdeo7qOCq2sJzNZmQ/o/UYCIhPR2Xw+a6ZwNAoGAFp9WPZcGoU/17KP0XVAx8Z/QpetAMsnpYAwxK/I85u24jTubqCeDmL/urRN5kvfdLXuZ7Qa8QAgwyrz+/VB6C7a5CJnlTOsgL0bx5wGuS/M3jczn8tqs64WL0PnI54z4LA0UwMKV14VY4xnNn20pCKbOM4HzRKYyKFNVpBX4JfI=";
    private static final String LOCAL_PUBLIC = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsrIgCXzzRApaAqHqh001a1G62Wjiapab+e8IMvWpuO30MQGIgTPOBbU9taEqPik5jJvn/Ek9r/78S0PjQ+uvg/SZimrZj4r7AKiDEw4gZJ2tUYrsDfqJ9iBbsnWp0Z+vyb5kM02a45SEZF+SVYZ8UUpCvVNrGiwXbUhRxqE4Ap5/OWvb6skCFNsXJe2xldwbCBqQ+Lly2of5FlocrJqqQ8ap8C76cTte2cBhAA1pcU4N8ksCentTbkaf0Kx4z2E/uTJNlVazEUkx2idCsa8UvGe5ikwh3HOJ+RP7R9A7+IS/S35TiTTGFlOzZiUOl4npFBBKGLiie46CmYDawzLctQIDAQAB";
    private static PublicKey localPublic;
    private static PrivateKey localPrivate;

    private RSAUtil() { }

    public static RSAPublicKey getPublicKey(String modulus, String exponent) {
        try {
            RSAPublicKeySpec spec = new RSAPublicKeySpec(new BigInteger(modulus), new BigInteger(exponent));
            return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(spec);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized void loadLocal() throws Exception {
        if (localPublic == null) {
            KeyFactory kf = KeyFactory.getInstance("RSA");
            localPublic = kf.generatePublic(new X509EncodedKeySpec(Base64.decode(LOCAL_PUBLIC, Base64.NO_WRAP)));
            localPrivate = kf.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(LOCAL_PRIVATE, Base64.NO_WRAP)));
        }
    }

    public static String encode(String value) {
        if (value == null) return null;
        try {
            loadLocal();
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, localPublic);
            byte[] in = value.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < in.length || i == 0; i += 245) {
                out.write(cipher.doFinal(in, i, Math.min(245, in.length - i)));
                if (in.length == 0) break;
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decode(String value) {
        if (value == null || value.isEmpty()) return "";
        try {
            loadLocal();
            byte[] in = Base64.decode(value, Base64.NO_WRAP);
            if (in.length == 0 || in.length % 256 != 0) return "";
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, localPrivate);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < in.length; i += 256) {
                out.write(cipher.doFinal(in, i, 256));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
