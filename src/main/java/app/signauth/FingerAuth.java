/*
 * Chooses how the user proves their PIN and reports the outcome as Android Handler messages.
 * startAuth tries a kept PIN, then fingerprint, then face, then the PIN popup. Any path that
 * yields a PIN posts what=8101 with the PIN as obj, and cancel paths post 8103. A second flow,
 * started by startPinKeep or applyFingerSignState, shows the PIN popup with an AuthResultHandler.
 * That handler sends the entered PIN to the server through verifyPinThenSend. On success it saves
 * the PIN as the fingerprint PIN (8106) or as a kept PIN with an expiry (8107). verifyPinThenSend
 * replies through the static authHandler, so that field must be set before the popup reports a
 * PIN.
 */
package app.signauth;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import auth.ui.PinPopup;
import cn.org.bjca.sdk.core.bean.FingerSignState;
import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.listener.IFingerprint;
import cn.org.bjca.sdk.core.inner.listener.INet;
import cn.org.bjca.sdk.core.inner.model.ConfigLoader;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.Logs;
import cn.org.bjca.sdk.core.utils.face.IFace;
import cn.org.bjca.sdk.core.utils.network.NetManage;
import cn.org.bjca.sdk.core.v3.util.FaceUtil;
import cn.org.bjca.sdk.core.v3.util.FingerprintUtil;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class FingerAuth {

    /**
     * Target for verifyPinThenSend's reply. It is set by startPinKeep, and by applyFingerSignState
     * when enabling fingerprint signing.
     */
    private static AuthResultHandler authHandler;

    /**
     * Application context recorded when a fingerprint failure falls through to PIN entry.
     */
    private static Context appContext;

    static void startAuth(Context c, Handler handler) {
        // A valid kept PIN skips every prompt and is posted at once as 8101.
        if (isPinKept()) {
            sendPinResult(handler, getKeptPin());
            return;
        }
        if (hasFingerprintBound()) {
            if (FingerprintUtil.isFingerprintAvailable(c)) {
                FingerprintUtil.authenticate(c, new IFingerprint() {
                    @Override
                    public void failure(int errMsgId, String reason) {
                        Log.w("finger", "failure errMsgId= " + errMsgId + "\t reason = " + reason);
                        // Failure codes 5 and 10 end the flow as 8103. Code 11 moves to face
                        // authentication. Any other code except 90001 opens the PIN popup. For
                        // 90001 no message is posted.
                        if (errMsgId == 5 || errMsgId == 10) {
                            sendResultCode(handler, 8103);
                            return;
                        }
                        if (errMsgId == 11) {
                            startFaceAuth(c, handler);
                            return;
                        }

                        if (errMsgId != 90001) {
                            appContext = c.getApplicationContext();
                            startPinEntry(c, handler);
                        }


                    }

                    @Override
                    public void disable() {
                        Log.w("finger", "disable");
                        //指纹不可用时改为输入PIN
                        startPinEntry(c, handler);
                    }

                    @Override
                    public void cancel() {
                        Log.w("finger", "cancel");
                        sendResultCode(handler, 8103);
                    }

                    @Override
                    public void success() {
                        // Fingerprint success posts the stored fingerprint PIN, not a typed one.
                        sendPinResult(handler, getFingerprintPin());
                    }
                });
            } else {
                // A fingerprint PIN is stored but fingerprint hardware is unavailable, so face is
                // tried before the PIN popup.
                if (FaceUtil.isFaceAvailable(c)) {
                    startFaceAuth(c, handler);
                } else {
                    startPinEntry(c, handler);
                }
            }
        } else {
            //尚未设置指纹password，弹出pin输入框对话框
            startPinEntry(c, handler);
        }
    }


    /**
     * 开启人脸识别
     */

    public static boolean startFaceAuth(Context c, Handler handler) {

        // Returns whether face authentication was available. When it is false, the PIN popup has
        // been shown instead.
        boolean faceAvailable = FaceUtil.isFaceAvailable(c);

        if (faceAvailable) {

            FaceUtil.startFaceAuth(c, new IFace() {
                @Override
                public void usePin() {
                    startPinEntry(c, handler);
                }

                @Override
                public void success() {
                    Log.i("TAG", "success");
                    // As with fingerprint, a face match posts the stored fingerprint PIN as 8101.
                    sendPinResult(handler, getFingerprintPin());
                }

                @Override
                public void cancel() {
                    sendResultCode(handler, 8103);
                }
            });
        } else {
            startPinEntry(c, handler);
        }
        return faceAvailable;
    }


    /**
     * 开启PIN认证流程
     */

    public static void startPinEntry(Context c, Handler handler) {
        // Any face-auth loading indicator is dismissed before the popup appears.
        FaceUtil.dismissLoading();
        new PinPopup(c, handler).showDelayed();
    }

    public static boolean hasFingerprintBound() {
        // Fingerprint signing counts as on exactly when a non-empty fingerprint PIN is stored.
        return !TextUtils.isEmpty(getFingerprintPin());
    }

    public static boolean isPinKept() {
        if (TextUtils.isEmpty(getKeptPin())) {
            return false;
        } else {
            return isKeepPinValid();
        }
    }

    private static boolean isKeepPinValid() {
        long intervalMilli;
        try {
            long keepTime = PrefStore.getLong("pinForWithoutDays");
            Date curDate = new Date();
            long curTime = curDate.getTime();

            // getLong returns -1 when no expiry is stored, so the interval is negative and the PIN
            // counts as expired. Example: expiry 1,000,000 and now 999,000 gives 1000, which is
            // valid.
            intervalMilli = keepTime - curTime;
            Log.i("keepPin", "pinValid \tcurTime=" + curDate + "\tkeepTime=" + keepTime + "\tintervalMilli=" + intervalMilli);

        } catch (Exception e) {
            Logs.e("pinValid", e);
            return false;
        }

        if (intervalMilli > 0) return true;
        // Expired entries are removed, so later checks stop at the empty kept PIN in isPinKept.
        PrefStore.removeKey("pinForWithoutDays");
        PrefStore.removeKey("pinForWithout");
        return false;
    }

    private static String getKeptPin() {
        return PrefStore.getEncryptedString("pinForWithout");
    }

    private static void saveFingerprintPin(String pin) {
        // putValue routes a String through putEncryptedString, so the PIN is stored encoded and
        // read back decoded by getFingerprintPin.
        PrefStore.putValue("pinForFingerprint", plainPin(pin));
    }

    public static String plainPin(String pin) {
        return pin;
    }

    public static String encryptPin(String pin) {
        // RsaEncryptor.encrypt returns null if encryption throws.
        return RsaEncryptor.getInstance().encrypt(pin);
    }

    private static String getFingerprintPin() {
        return PrefStore.getEncryptedString("pinForFingerprint");
    }

    public static void clearKeptPin(Context context) {
        PrefStore.removeKey("pinForWithout");
        PrefStore.removeKey("pinForWithoutDays");
    }

    private static void sendPinResult(Handler handler, String pin) {
        // obtainMessage ties the message to this handler, so the result is handled on that
        // handler's thread.
        Message message = handler.obtainMessage();
        message.what = 8101;
        message.obj = pin;
        handler.sendMessage(message);
    }

    private static void sendResultCode(Handler handler, int code) {
        Message message = handler.obtainMessage();
        message.what = code;
        handler.sendMessage(message);
    }

    static void startPinKeep(Context c, String safePin, int keepDays, YWXListener l) {
        // The handler keeps keepDays, so its 8101 case takes the 8107 keep path. CertService
        // limits keepDays to 1–60 before calling this.
        authHandler = new AuthResultHandler(l, safePin, keepDays);
        new PinPopup(c, new AuthResultHandler(l, safePin, keepDays)).showDelayed();
    }

    static void applyFingerSignState(Context c, FingerSignState state, YWXListener l) {
        // The listener is called without a null check here, so callers must pass one. If the
        // requested state matches the current one, 1011 or 1012 is reported and nothing changes.
        // Turning off removes the fingerprint PIN. Turning on opens the PIN popup with a handler
        // whose keepDays stays -1, so the verified PIN is saved as the fingerprint PIN.
        FingerSignState before = currentSignState();
        if (before == state) {
            if (state == FingerSignState.on) {
                l.callback(new ResultBean("1011", "指纹签名已经开启，请勿重复操作").toJson());
                return;
            }
            l.callback(new ResultBean("1012", "指纹签名已经关闭，请勿重复操作").toJson());
        } else if (state == FingerSignState.off) {
            PrefStore.removeKey("pinForFingerprint");
            l.callback(new ResultBean("0", ErrorHint.SUCCESS).toJson());
        } else if (FingerprintUtil.isFingerprintAvailable(c)) {
            authHandler = new AuthResultHandler(l);
            new PinPopup(c, authHandler).showDelayed();
        } else l.callback(new ResultBean("1012", "此设备不支持指纹").toJson());
    }

    static FingerSignState currentSignState() {
        if (FingerAuth.hasFingerprintBound()) return FingerSignState.on;
        else return FingerSignState.off;
    }

    //向服务端提交PIN码验证
    private static void verifyPinThenSend(String safePin, String pin, int code) {
        String url = ConfigLoader.getInstance().getVerifyPinUrl();
        Map<String, String> params = new HashMap<>();
        // Only the RSA-encrypted PIN is sent to the server.
        params.put("pin", FingerAuth.encryptPin(pin));
        final String FINAL_PIN = pin;
        final int FINAL_CODE = code;
        NetManage.post(url, params, new INet() {
            @Override
            public void callback(NetBean bean) {
                // On success the reply carries the caller's code and the plain PIN, so the handler
                // can store it. On failure it carries 8108 and the server bean.
                Message message = authHandler.obtainMessage();
                if (bean.check()) {
                    message.what = FINAL_CODE;
                    message.obj = FINAL_PIN;
                } else {
                    message.what = 8108;
                    message.obj = bean;
                }
                authHandler.sendMessage(message);
            }
        });
    }

    //保存PIN码在安全存储中一定天数，到期后删除，这将导致后续授权时仍弹窗输入PIN码
    private static void keepPinForDays(String pin, int days) {
        String encryptPin = FingerAuth.plainPin(pin);
        Date date = new Date();
        long curTime = date.getTime();
        // The 1000L makes the product long. For example, 60 days is 5,184,000,000 ms, which
        // exceeds int's 2,147,483,647.
        long keepTime = curTime + days * 1000L * 60 * 60 * 24;

        Log.i("keepPin", "keepDay=" + days
                + "\tkeep=" + (days * 1000L * 60 * 60 * 24) + "\tkeepTime=" + keepTime);

        // The PIN is stored through putEncryptedString and the expiry through putLong, which are
        // the keys getKeptPin and isKeepPinValid read.
        PrefStore.putValue("pinForWithout", encryptPin);
        PrefStore.putValue("pinForWithoutDays", keepTime);
    }

    /**
     * 针动作进行回调处理的handler
     */
    static class AuthResultHandler extends Handler {

        WeakReference listenerRef;
        YWXListener listener;

        private String pin;
        /**
         * A value of -1 means no PIN keeping, so an 8101 message leads to 8106 (fingerprint PIN)
         * rather than 8107.
         */
        private int keepDays = -1;

        public AuthResultHandler(YWXListener l, String pin, int keepDays) {
            listenerRef = new WeakReference<>(l);
            this.listener = l;
            this.pin = pin;
            this.keepDays = keepDays;
        }

        public AuthResultHandler(YWXListener l) {
            listenerRef = new WeakReference<>(l);
            this.listener = l;
        }

        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 8101: //验证正确的PIN码
                    final String pin = String.valueOf(msg.obj);
                    // The PIN from the popup is checked with the server first; the reply comes
                    // back to authHandler as 8106, 8107 or 8108.
                    if (keepDays <= 0) {
                        //pin码指纹密码
                        verifyPinThenSend(this.pin, pin, 8106);
                    } else {
                        //pin免密
                        verifyPinThenSend(this.pin, pin, 8107);
                    }
                    break;
                case 8102: //用户主动取消了指纹授权
                    reportResult("3000", "用户取消");
                    break;
                case 8106:
                    //验证通过并返回了指纹密码
                    saveFingerprintPin(String.valueOf(msg.obj));
                    reportResult("0", "操作成功");
                    break;
                case 8107:
                    //免密验证通过，保存免密码
                    keepPinForDays(String.valueOf(msg.obj), keepDays);
                    reportResult("0", "操作成功");
                    break;
                case 8108:
                    //pin 验证服务器未通过
                    NetBean bean = (NetBean) msg.obj;
                    // The server's own status and message are passed to the listener unchanged.
                    reportResult(bean.getStatus(), bean.getMessage());
                    break;
                case 8109:
                    reportBean((NetBean) msg.obj);
                    break;
            }
        }

        void reportBean(NetBean bean) {
            // Data is cleared before serialization, so only the bean's remaining fields reach the
            // listener.
            bean.setData(null);
            listener.callback(bean.toJson());
        }

        void reportResult(String status, String message) {
            // Unlike reportBean, this does nothing when no listener was given.
            if (listener == null) return;
            ResultBean msg = new ResultBean(status, message);
            listener.callback(msg.toJson());
        }
    }

}
