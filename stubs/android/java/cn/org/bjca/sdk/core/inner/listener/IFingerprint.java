// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.inner.listener;

/** Outcome of a fingerprint prompt. */
public interface IFingerprint {
    void failure(int errMsgId, String reason);

    void disable();

    void cancel();

    void success();
}
