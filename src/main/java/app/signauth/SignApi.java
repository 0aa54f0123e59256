/*
 * Confirms signing data with the server before starting a batch signature. Each signWith method
 * posts the id or ids, the timestamp and the current user id. On a successful response it passes
 * the ids to CertService.signBatch; otherwise the server's NetBean reaches the listener as JSON.
 * The post helpers only build parameters and pass the caller's INet through.
 */
package app.signauth;

import android.content.Context;

import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.listener.INet;
import cn.org.bjca.sdk.core.inner.model.ConfigLoader;
import cn.org.bjca.sdk.core.inner.model.UserIdentity;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.network.NetManage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

abstract class SignApi {
    static void postUniqueId(String uniqueId, String timestamp, INet net) {
        String url = ConfigLoader.getInstance().getUniqueIdUrl();
        Map<String, String> params = new HashMap<String, String>();
        params.put("uniqueId", uniqueId);
        params.put("timestamp", timestamp);
        // The user id is read when the request is built.
        params.put("userId", UserIdentity.getUserId());
        NetManage.post(url, params, net);
    }

    static void postUniqueIdList(List uniqueIdList, String timestamp, INet net) {
        String url = ConfigLoader.getInstance().getUniqueIdListUrl();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("uniqueIdList", uniqueIdList);
        params.put("timestamp", timestamp);
        params.put("userId", UserIdentity.getUserId());
        NetManage.post(url, params, net);
    }

    static void signWithUniqueId(final Context context, final String appId, final String clientId, final String uniqueId, String timestamp, final YWXListener listener) {
        SignApi.postUniqueId(uniqueId, timestamp, new INet() {
            @Override
            public void callback(NetBean obj) {
                if (obj.check()) {
                    List<String> certId = new ArrayList<>();
                    // The single id is wrapped in a one-element list so that it can go through
                    // signBatch.
                    certId.add(uniqueId);
                    CertService.signBatch(context, appId, clientId, certId, listener);
                } else listener.callback(obj.toJson());
            }
        });
    }

    static void signWithUniqueIdList(final Context context, final String appId, final String clientId, final List uniqueIdList, String timestamp, final YWXListener listener) {
        SignApi.postUniqueIdList(uniqueIdList, timestamp, new INet() {
            @Override
            public void callback(NetBean obj) {
                // The list that was posted is the same list that is then signed.
                if (obj.check()) CertService.signBatch(context, appId, clientId, uniqueIdList, listener);
                else listener.callback(obj.toJson());
            }
        });
    }


}
