/*
 * Sends two POST requests and hands each response, unchanged, to the caller's Handler as the
 * Message.obj NetBean. Firm lists arrive as what 8004 and sign info as 8003, so one handler can
 * tell the two apart by what.
 */
package app.signauth;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.listener.INet;
import cn.org.bjca.sdk.core.inner.model.ConfigLoader;
import cn.org.bjca.sdk.core.inner.model.UserIdentity;
import cn.org.bjca.sdk.core.utils.network.NetManage;

import java.util.HashMap;

public abstract class FirmApi {

    /**
     * 请求 firm 信息，结果以 8004 消息发送给 handler
     */
    public static void getFirms(String orderFirmId, final Handler handler) {
        String url = ConfigLoader.getInstance().getFirmsUrl();
        HashMap<String, String> params = new HashMap<String, String>();
        // A null or empty firm id leaves the parameter out entirely.
        if (!TextUtils.isEmpty(orderFirmId)) {
            params.put("firmId", orderFirmId);
        }
        NetManage.post(url, params, new INet() {
            @Override
            public void callback(NetBean obj) {
                // obtainMessage ties the message to this handler, so sendMessage delivers it on
                // that handler's thread.
                Message message = handler.obtainMessage();
                message.what = 8004;
                message.obj = obj;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * 请求签名信息，结果以 8003 消息发送给 handler
     */
    public static void getSignInfo(String clientId, String firmId, final Handler handler){
        String url = ConfigLoader.getInstance().getSignInfoUrl();
        HashMap<String, String> params = new HashMap<String, String>();
        // The user id is read at request time, not cached.
        params.put("userId",UserIdentity.getUserId());
        params.put("clientId",clientId);
        // Only null, "" and a single space are left out. Other whitespace, such as two spaces, is
        // sent as the firm id.
        if (firmId!=null && !"".equals(firmId) && !" ".equals(firmId)) {
            params.put("firmId",firmId);
        }
        NetManage.post(url, params, new INet() {
            @Override
            public void callback(NetBean obj) {
                Message message = handler.obtainMessage();
                message.what = 8003;
                message.obj = obj;
                handler.sendMessage(message);
            }
        });
    }

}
