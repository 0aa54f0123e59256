// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.values;

import cn.org.bjca.sdk.core.inner.values.GlobalValue;

/**
 * Base URL of each environment. Here every environment is served by the CA stand-in: its base is the system
 * property {@code bjca.server.url}, else the backend stand-in's {@code backend.url} + "/ca/". CUSTOMIZE uses the URL
 * given to setServerUrlForCustomize.
 */
public final class EnvCheck {
    public static final String PROPERTY = "bjca.server.url";

    private EnvCheck() { }

    public static String getUrlByEnvType(EnvType envType) {
        if (envType == EnvType.CUSTOMIZE && GlobalValue.getInstance().getEnvUrl() != null) {
            return GlobalValue.getInstance().getEnvUrl();
        }
        String url = System.getProperty(PROPERTY);
        if (url == null || url.isEmpty()) {
            String backend = System.getProperty("backend.url", "http://127.0.0.1:8080");
            url = backend + (backend.endsWith("/") ? "" : "/") + "ca/";
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
