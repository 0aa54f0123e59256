// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.kit;

import cn.org.bjca.sdk.core.v3.inner.InnerInterface;
import cn.org.bjca.sdk.core.v3.inner.InnerSdkManager;

/** The inner calls of the public manager go to the inner manager. */
public final class InnerSdk {
    private InnerSdk() { }

    public static InnerInterface get() {
        return InnerSdkManager.get();
    }
}
