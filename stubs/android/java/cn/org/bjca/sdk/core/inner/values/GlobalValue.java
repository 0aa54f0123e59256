// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.inner.values;

import android.content.Context;

import cn.org.bjca.sdk.core.bean.ActionbarBean;
import cn.org.bjca.sdk.core.values.EnvType;

import java.util.List;

/** Process-wide kit settings: environment, client id, binding list, header style. */
public final class GlobalValue {
    public static boolean hideSignLoading = false;

    private static final GlobalValue INSTANCE = new GlobalValue();

    private CertEnvType certEnvType = CertEnvType.RELEASE;
    private EnvType envType = EnvType.PUBLIC;
    private String envUrl;
    private List<EnvType> bindingEnv;
    private String clientId = "";
    private ActionbarBean actionBarBean;
    private Context context;

    public static GlobalValue getInstance() {
        return INSTANCE;
    }

    public void initCertEnvType(CertEnvType type) {
        this.certEnvType = type;
    }

    public CertEnvType getCertEnvType() {
        return certEnvType;
    }

    public void setEnvType(EnvType envType) {
        this.envType = envType;
    }

    public EnvType getEnvType() {
        return envType;
    }

    public void setEnvUrl(String url) {
        this.envUrl = url;
    }

    public String getEnvUrl() {
        return envUrl;
    }

    public List<EnvType> getBindingEnv() {
        return bindingEnv;
    }

    public void setBindingEnv(List<EnvType> list) {
        this.bindingEnv = list;
    }

    public String getClientId() {
        return clientId == null ? "" : clientId;
    }

    /** Keeps the application context and the client id of the current call. */
    public void initLocalData(Context context, String clientId) {
        this.context = context.getApplicationContext();
        this.clientId = clientId == null ? "" : clientId;
    }

    public Context getContext() {
        return context;
    }

    public ActionbarBean getActionBarBean() {
        return actionBarBean;
    }

    public void setActionBarBean(ActionbarBean bean) {
        this.actionBarBean = bean;
    }
}
