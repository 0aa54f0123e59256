/*
 * Runs a PIN-based grant request. start stores the request fields and a new PinHandler, then lets
 * FingerAuth.startAuth collect the PIN. A resulting 8101 message triggers postPin, which sends the
 * encrypted PIN with the grant fields to the grant-sign URL and posts the reply back as 8301. The
 * cancel codes 8102 and 8103 and the 8301 reply all end in finish. finish calls the listener, then
 * detaches the handler so later messages are ignored.
 */
package app.signauth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.model.ConfigLoader;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.utils.network.NetManage;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class PinSignTask {
    private String firmId;
    private int timeOut;
    private String grantedUserId;
    private YWXListener listener;

    private PinHandler handler;
    private WeakReference<Activity> activityRef;

    /**
     * The listener must be non-null, because the early returns call it directly.
     */
    public void start(Activity c, String token, String firmId, String grantedUserId, int timeOut, YWXListener l) {
        if (!CertService.isCertBound()) {
            l.callback(new NetBean("1014", ErrorHint.CERT_NOT_EXISTS).toJson());
            return;
        }
        if (!CertService.isCertBound()) {
            l.callback(new NetBean("1014", ErrorHint.CERT_NOT_SERVER).toJson());
            return;
        }
        handler = new PinHandler(this);
        activityRef = new WeakReference<>(c);
        listener = l;
        this.firmId = firmId;
        this.timeOut = timeOut;
        this.grantedUserId = grantedUserId;

        FingerAuth.startAuth(c, handler);
    }

    private void finish(String json) {
        listener.callback(json);
        // Pending messages are dropped and the owner is unlinked, so a late network reply or
        // cancel cannot call the listener a second time.
        handler.removeCallbacksAndMessages(null);
        handler.detach();
    }

    private void postPin(String pin) {
        Map<String, String> map = new HashMap<>();
        map.put("pin", FingerAuth.encryptPin(pin));
        map.put("firmId", firmId);
        map.put("timeOut", timeOut + "");
        map.put("grantedUserId", grantedUserId);
        String url = ConfigLoader.getInstance().getGrantSignUrl();

        DialogUtils.showLoading((Context) activityRef.get());
        // The network callback closes the loading dialog, then hands the bean to the handler
        // rather than finishing inline.
        NetManage.post(url, map, bean -> {
            DialogUtils.closeLoading();

            Message msg = handler.obtainMessage();
            msg.what = 8301;
            msg.obj = bean;
            handler.sendMessage(msg);
        });
    }

    private void onNetResult(NetBean bean) {
        finish(bean.toJson());
    }

    static class PinHandler extends Handler {
        private PinSignTask owner;

        PinHandler(PinSignTask owner) {
            this.owner = owner;
        }

        public void detach() {
            this.owner = null;
        }

        @Override
        public void handleMessage(Message msg) {
            // Once detached, every message is ignored.
            if (owner == null) return;

            switch (msg.what) {
                case 8101:
                    Object obj = msg.obj;
                    // A PIN message with a null obj is ignored, and the listener is not called.
                    if (obj != null) {
                        String pin = String.valueOf(obj);
                        owner.postPin(pin);
                    }
                    break;
                case 8102:
                case 8103:
                    // Both cancel codes are turned into a 3000 user-cancel bean and finish the
                    // task like a server reply.
                    NetBean cancel = new NetBean("3000", ErrorHint.USER_CANCEL);
                    owner.onNetResult(cancel);
                    break;
                case 8301:
                    owner.onNetResult((NetBean) msg.obj);
                    break;
            }
        }

    }
}
