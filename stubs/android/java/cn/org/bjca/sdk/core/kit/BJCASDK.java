// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.kit;

import cn.org.bjca.sdk.core.v3.SDKYWXManager;

/** The app's entry to the kit: a facade over the kit's public manager (same methods). */
public class BJCASDK extends SDKYWXManager {
    private static volatile BJCASDK instance;

    public static BJCASDK getInstance() {
        if (instance == null) {
            synchronized (BJCASDK.class) {
                if (instance == null) instance = new BJCASDK();
            }
        }
        return instance;
    }
}
