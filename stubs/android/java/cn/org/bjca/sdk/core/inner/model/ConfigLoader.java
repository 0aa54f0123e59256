// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.inner.model;

import android.content.Context;

import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.values.EnvCheck;
import cn.org.bjca.sdk.core.values.EnvType;

/** The CA server's paths, under the base URL of the current environment (see EnvCheck). */
public final class ConfigLoader {
    private static final ConfigLoader INSTANCE = new ConfigLoader();
    private Context context;
    private EnvType envType;

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (context != null) this.context = context.getApplicationContext();
    }

    public void updateEnv(EnvType envType) {
        this.envType = envType;
    }

    /** base URL + path; the base is looked up on each call so a changed setting takes effect at once. */
    public String url(String path) {
        EnvType type = envType != null ? envType : GlobalValue.getInstance().getEnvType();
        return EnvCheck.getUrlByEnvType(type) + path;
    }

    public String getClientSignUrl() { return url("sign/client"); }
    public String getBatchSignUrl() { return url("sign/batch"); }
    public String getSelfSignUrl() { return url("sign/self"); }
    public String getOAuthUrl() { return url("sign/oauth"); }
    public String getOAuthGrantedUrl() { return url("oauth/granted"); }
    public String getGrantSignUrl() { return url("sign/grant"); }
    public String getVerifyPinUrl() { return url("pin/verify"); }
    public String getFirmsUrl() { return url("firms"); }
    public String getSignInfoUrl() { return url("signInfo"); }
    public String getUniqueIdUrl() { return url("uniqueId"); }
    public String getUniqueIdListUrl() { return url("uniqueIdList"); }
    public String getQrContentUrl() { return url("qrContent"); }
}
