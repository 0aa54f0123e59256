// Stand-in for the signing vendor's SDK kit (its default-style packages), written from its callers in this project.
package app.autosign;

import android.app.Activity;

import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.listener.INet;
import cn.org.bjca.sdk.core.inner.model.ConfigLoader;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.network.NetManage;

import java.util.HashMap;
import java.util.Map;

/** Stops auto-signing for a client (the stopSignAuto path). */
public final class AutoSignHelper {
    private AutoSignHelper() { }

    public static void start(Activity activity, String clientId, String firmId, final YWXListener listener, String signData) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", clientId);
        if (firmId != null && !firmId.isEmpty()) params.put("firmId", firmId);
        if (signData != null) params.put("sysTag", signData);
        NetManage.post(ConfigLoader.getInstance().url("signAuto/stop"), params, new INet() {
            @Override
            public void callback(NetBean netBean) {
                if (!netBean.check()) netBean.setData(null);
                listener.callback(netBean.toJson());
            }
        });
    }
}
