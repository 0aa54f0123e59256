// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.inner.model;

import android.content.Context;

import cn.org.bjca.sdk.core.inner.listener.INet;
import cn.org.bjca.sdk.core.utils.network.NetManage;

import java.util.Map;

/** Posts a request to the CA server. */
public class HttpRequester {
    private final Context context;

    public HttpRequester(Context context) {
        this.context = context;
    }

    public void request(String url, Map<String, String> params, INet net) {
        NetManage.post(url, params, net);
    }
}
