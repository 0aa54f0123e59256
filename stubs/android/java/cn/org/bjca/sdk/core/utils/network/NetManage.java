// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.utils.network;

import android.os.Handler;
import android.os.Looper;

import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.listener.INet;
import cn.org.bjca.sdk.core.utils.network.entity.HttpResult;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Calls the CA server off the main thread (through NetUtilsBak) and answers on the main thread. The caller's
 * identity (NetHeaderManager) goes with every call as query parameters. The server's envelope {code, message, data}
 * becomes a NetBean: code 200 is status "0", any other code is passed on as the status.
 */
public final class NetManage {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ywx-net");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NetManage() { }

    public static void post(final String url, final Map<String, ?> params, final INet net) {
        final String body = new Gson().toJson(params == null ? new HashMap<String, Object>() : params);
        final String full = withIdentity(url);
        EXECUTOR.execute(() -> {
            NetBean bean;
            try {
                Map<String, String> map = new HashMap<>();
                map.put(NetUtilsBak.JSON_MAP, body);
                bean = toBean(NetUtilsBak.postJson(full, map, null));
            } catch (Exception e) {
                bean = new NetBean(String.valueOf(NetUtilsBak.CODE_TIME_OUT), "网络连接失败，请稍后重试");
            }
            deliver(net, bean);
        });
    }

    public static void get(final String url, final Map<String, String> params, final INet net) {
        final String full = withIdentity(url);
        EXECUTOR.execute(() -> {
            NetBean bean;
            try {
                bean = toBean(NetUtilsBak.get(full, params, null));
            } catch (Exception e) {
                bean = new NetBean(String.valueOf(NetUtilsBak.CODE_TIME_OUT), "网络连接失败，请稍后重试");
            }
            deliver(net, bean);
        });
    }

    private static void deliver(final INet net, final NetBean bean) {
        if (net != null) MAIN.post(() -> net.callback(bean));
    }

    private static String withIdentity(String url) {
        StringBuilder sb = new StringBuilder(url);
        char sep = url.contains("?") ? '&' : '?';
        try {
            for (Map.Entry<String, String> e : NetHeaderManager.getStance().getHeaders().entrySet()) {
                if (e.getValue() == null || e.getValue().isEmpty()) continue;
                sb.append(sep).append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
                sep = '&';
            }
        } catch (java.io.UnsupportedEncodingException ignore) {
            // UTF-8 is always there
        }
        return sb.toString();
    }

    private static NetBean toBean(HttpResult result) {
        if (result.getStatus() != 200 || result.getContent() == null) {
            return new NetBean(String.valueOf(result.getStatus()), "服务器异常，请稍后重试");
        }
        JsonObject o = JsonParser.parseString(result.getContent()).getAsJsonObject();
        int code = o.has("code") ? o.get("code").getAsInt() : 500;
        String message = o.has("message") && !o.get("message").isJsonNull() ? o.get("message").getAsString() : "";
        NetBean bean = new NetBean(code == 200 ? "0" : String.valueOf(code), message);
        JsonElement data = o.get("data");
        if (data != null && !data.isJsonNull()) bean.setData(new Gson().fromJson(data, Object.class));
        return bean;
    }
}
