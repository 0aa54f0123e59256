// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.utils.network;

import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

/** The TLS context for https calls: the platform's default (its trust store, no extra pins). */
public final class SSLContextUtil {
    private SSLContextUtil() { }

    public static SSLContext getSLLContext() {
        try {
            return SSLContext.getDefault();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
