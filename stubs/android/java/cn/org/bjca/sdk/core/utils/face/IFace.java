// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.utils.face;

/** Outcome of a face prompt. */
public interface IFace {
    void usePin();

    void success();

    void cancel();
}
