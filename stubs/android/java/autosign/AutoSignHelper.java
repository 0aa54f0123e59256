// Stand-in for the signing vendor's SDK kit (its default-style packages), written from its callers in this project.
package autosign;

import android.app.Activity;

import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.listener.INet;
import cn.org.bjca.sdk.core.inner.model.ConfigLoader;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.network.NetManage;

import java.util.HashMap;
import java.util.Map;

/** Auto-sign status of the certificate holder, as the CA server keeps it. */
public final class AutoSignHelper {
    private AutoSignHelper() { }

    public static void showSignAutoInfo(Activity activity, String clientId, final YWXListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", clientId);
        NetManage.post(ConfigLoader.getInstance().url("signAuto/info"), params, new INet() {
            @Override
            public void callback(NetBean netBean) {
                listener.callback(netBean.toJson());
            }
        });
    }
}
