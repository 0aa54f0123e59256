// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.utils.network;

import android.content.Context;

import cn.org.bjca.sdk.core.inner.model.UserIdentity;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.utils.DeviceUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/** The identity the kit sends with each call: client id, user id, open id, device id, environment. */
public final class NetHeaderManager {
    private static final NetHeaderManager INSTANCE = new NetHeaderManager();

    public static NetHeaderManager getStance() {
        return INSTANCE;
    }

    public String getClientId() {
        return GlobalValue.getInstance().getClientId();
    }

    public Map<String, String> getHeaders() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("clientId", getClientId());
        m.put("userId", UserIdentity.getUserId());
        m.put("openId", UserIdentity.getOpenId());
        Context c = GlobalValue.getInstance().getContext();
        if (c != null) m.put("deviceId", DeviceUtil.getDeviceId(c));
        m.put("env", GlobalValue.getInstance().getEnvType().name());
        return m;
    }
}
