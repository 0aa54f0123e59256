// Stand-in for the signing vendor's SDK kit (its default-style packages), written from its callers in this project.
package certdown;

import android.os.Handler;
import android.os.Message;

import app.signauth.FingerAuth;
import app.signauth.PrefStore;
import cn.org.bjca.sdk.core.inner.bean.DataBean;
import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.listener.INet;
import cn.org.bjca.sdk.core.inner.model.ConfigLoader;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.utils.network.NetManage;

import java.util.HashMap;
import java.util.Map;

/**
 * The certificate download screen's calls: send the SMS code (answer 1000), load the agreements (1002), download
 * the certificate with the PIN (1001, PIN sent RSA-encrypted), and keep what the download returns.
 */
public final class CertDownRequest {
    private CertDownRequest() { }

    /** True unless both PINs are 6 digits and equal. */
    public static boolean isPinInvalid(String pin, String pinAgain) {
        return pin == null || pinAgain == null || !pin.matches("\\d{6}") || !pin.equals(pinAgain);
    }

    public static void sendVerifyCode(String phone, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        NetManage.post(ConfigLoader.getInstance().url("sendCode"), params, reply(handler, 1000));
    }

    public static void requestAgreements(String phone, String firmId, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        if (firmId != null && !firmId.isEmpty()) params.put("firmId", firmId);
        NetManage.post(ConfigLoader.getInstance().url("agreements"), params, reply(handler, 1002));
    }

    public static void downloadCert(String pin, String verifyCode, String userId, String firmId, Handler handler) {
        Map<String, String> params = new HashMap<>();
        params.put("pin", FingerAuth.encryptPin(pin));
        params.put("verifyCode", verifyCode);
        params.put("userId", userId);
        params.put("certClientId", GlobalValue.getInstance().getClientId());
        if (firmId != null && !firmId.isEmpty()) params.put("firmId", firmId);
        NetManage.post(ConfigLoader.getInstance().url("certDown"), params, reply(handler, 1001));
    }

    /**
     * Binds the downloaded certificate to this client, phone and environment. A new certificate (or PIN) makes any
     * kept or fingerprint PIN void, so those are dropped.
     */
    public static void saveCertInfo(String clientId, String phone, String userId, NetBean bean, String bjcaUserId,
                                    String szyxUserId) {
        DataBean data = bean.getDataBean();
        PrefStore.putValue("userId", userId);
        PrefStore.putValue("openId", data.getOpenId() != null ? data.getOpenId() : userId);
        PrefStore.putValue("bjcaUserId", bjcaUserId);
        PrefStore.putValue("szyxUserId", szyxUserId);
        PrefStore.putValue("certClientId2", clientId);
        PrefStore.putValue("certPhone", phone);
        PrefStore.putValue("certEnv", GlobalValue.getInstance().getEnvType().name());
        PrefStore.removeKey("pinForWithout");
        PrefStore.removeKey("pinForWithoutDays");
        PrefStore.removeKey("pinForFingerprint");
        PrefStore.putValue("haveCert", true);
    }

    private static INet reply(final Handler handler, final int what) {
        return new INet() {
            @Override
            public void callback(NetBean netBean) {
                Message message = handler.obtainMessage();
                message.what = what;
                message.obj = netBean;
                handler.sendMessage(message);
            }
        };
    }
}
