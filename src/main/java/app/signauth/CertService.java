/*
 * Static entry points for certificate, PIN and signing operations. Most operations first call
 * checkCertReady, which asks isCertReady and, on failure, sends code 1001 to the listener and
 * stops. On success the work goes to a fresh PinSignTask2, a CertManage, or FingerAuth. Readiness
 * comes from isCertEnvValid, which checks the bound flag, bound client id, optional phone and
 * environment saved in PrefStore. The query methods, clearAllCert and delegateCertOp skip the
 * check.
 */
package app.signauth;

import android.app.Activity;
import android.content.Context;

import cn.org.bjca.sdk.core.bean.FingerSignState;
import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.kit.BJCASDK;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.v3.manage.CertManage;

import java.util.List;

import app.autosign.AutoSignHelper;

public abstract class CertService {

    /**
     * Each PinSignTask2 instance serves one call, so no state is shared between concurrent signing
     * requests.
     */
    public static void signBatch(Context c, String id, String data, List list, YWXListener listener) {
        if (checkCertReady(c, listener)) new PinSignTask2().startBatchSign(c, id, data, list, listener);
    }

    public static boolean isCertBound() {
        boolean bound = PrefStore.getBoolean2("haveCert");
        String appId = GlobalValue.getInstance().getClientId();
        String boundApp = PrefStore.getEncryptedString("certClientId2");
        // A bound certificate with no saved client id matches any app. Otherwise the current
        // client id must be non-blank and equal the saved one. Example: saved "A" and current "A"
        // gives true; saved "A" and current "" gives false.
        return bound && (boundApp.trim().isEmpty() || (!appId.trim().isEmpty() && appId.equals(boundApp)));
    }

    public static boolean isCertReady(Context c) {
        return isCertEnvValid(c, null);
    }

    public static FingerSignState getFingerSignState(Context c) {
        // When the certificate is not ready this reports off without reading the stored
        // fingerprint PIN.
        return isCertReady(c) ? FingerAuth.currentSignState() : FingerSignState.off;
    }

    /**
     * PIN 码保持 1 -- 60 天
     */
    public static void setPinKeepDays(Context c, String safePin, int keepDay, YWXListener l) {
        if (checkCertReady(c, l)) {
            // The range is inclusive: 1 and 60 pass, but 0 or 61 send 1008 when a listener is
            // given. A failed readiness check has already sent 1001.
            if (keepDay >= 1 && keepDay <= 60) {
                FingerAuth.startPinKeep(c, safePin, keepDay, l);
            } else if (l != null) l.callback(new ResultBean("1008", ErrorHint.PIN_KEEP_DAY_ERROR).toJson());
        }
    }

    /**
     * 证书单个更新
     */
    public static void updateCert(Context c, String id, String data, YWXListener cb) {
        if (checkCertReady(c, cb)) {
            new CertManage(c, cb).certUpdate(c, id, data, cb);
        }
    }

    /**
     * Clears the kept PIN and the saved PIN entries.
     */
    public static void clearPin(Context context) {
        // The kept PIN is cleared only when the certificate is ready, but the two saved PIN keys
        // below are removed in every case.
        if (isCertReady(context)) FingerAuth.clearKeptPin(context);
        PrefStore.removeKey("savePin");
        PrefStore.removeKey("savePinSafe");
    }

    public static boolean isPinKept() {
        return FingerAuth.isPinKept();
    }


    /**
     * 开启或者关闭 指纹签名
     *
     * @param state on: 开启   off: 关闭
     * @param cb    1011 指纹签名已开启，请勿重复操作 | 1012 指纹签名已经关闭，请勿重复操作
     */
    public static void setFingerSignState(Context c, FingerSignState state, YWXListener cb) {
        if (checkCertReady(c, cb)) {
            FingerAuth.applyFingerSignState(c, state, cb);
        }
    }

    public static void signBatchActivity(Activity context, String id, List list, YWXListener listener) {
        if (checkCertReady(context, listener)) new PinSignTask2().startBatchSignList(context, id, list, listener);
    }

    public static void signWithData(Activity context, String id, String data, String signData, YWXListener listener) {
        if (checkCertReady(context, listener)) new PinSignTask2().startSelfSign(context, id, data, signData, listener);
    }

    public static void signWithDataFlag(Activity context, String id, String data, String signData, boolean isSeal, YWXListener cb) {
        if (checkCertReady(context, cb)) new PinSignTask2().startOAuth(context, id, signData, isSeal, cb);
    }

    public static void signWithDataPair(Activity c, String id, String data, String realName, String idNo, YWXListener cb) {
        if (checkCertReady(c, cb)) new PinSignTask2().startAuthorize(c, id, data, realName, idNo, cb);
    }

    public static String clearAllCert(Context context) {
        // The stamp store is initialized with this context before it is cleared.
        StampPicStore.getInstance().init(context);
        StampPicStore.getInstance().clearStampPic();

        // The string returned is whatever CertManage.clearCert reports.
        return CertManage.clearCert(context);
    }

    public static boolean isCertEnvValid(Context c, String phone) {
        String uni = PrefStore.getEncryptedString("certEnv");
        // All three checks must pass. A null phone skips the phone match. The environment passes
        // when the SDK is in binding mode, when no environment was saved, or when the current
        // environment type's name equals the saved one.
        return isCertBound()
                && (phone == null || phone.equals(PrefStore.getEncryptedString("certPhone")))
                && (BJCASDK.getInstance().isBindingEnv() || (uni.isEmpty() || GlobalValue.getInstance().getEnvType().name().equals(uni)));
    }

    public static void showCertUi(Activity context, String id, String data, YWXListener l) {
        if (checkCertReady(context, l)) {
            new CertManage(context, l).showCertActivity(id, data);
        }
    }

    public static void resetCertPin(Context c, String id, String data, YWXListener l) {
        if (checkCertReady(c, l)) {
            new CertManage(c, l).certResetPin(c, id, data, l);
        }
    }


    public static void delegateCertOp(Activity c, String id, String data, YWXListener l, String type) {
        // No readiness check is made here; AutoSignHelper receives the call as given.
        AutoSignHelper.start(c, id, data, l, type);
    }

    private static void notifyCertMissing(YWXListener l) {
        // Nothing is sent when no listener is given.
        if (l != null) l.callback(new ResultBean("1001", ErrorHint.CERT_NOT_EXISTS).toJson());
    }

    private static boolean checkCertReady(Context c, YWXListener l) {
        // Shared guard: returns true with no side effect, or reports 1001 through
        // notifyCertMissing and returns false.
        if (isCertReady(c)) return true;

        notifyCertMissing(l);
        return false;
    }
}
