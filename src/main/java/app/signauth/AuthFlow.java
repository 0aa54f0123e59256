/*
 * Shows a PIN popup and turns what it reports into JSON results for the caller's listener. start
 * creates a CallbackHandler for the listener, gives it to the popup, and keeps the handler, popup
 * and listener in static fields. The handler reads those same fields. stop clears these fields,
 * dismisses the popup and reports success. The handler treats message 8101 as an entered PIN, 8102
 * as a cancel and 8109 as a network result.
 */
package app.signauth;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.bean.DataBean;
import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.kit.YWXListener;

import java.lang.ref.WeakReference;

import auth.ui.PinPopup;

public abstract class AuthFlow {

    /**
     * These fields are static, so only one flow is tracked at a time. A second start replaces the
     * references held for the first.
     */
    static CallbackHandler handler;
    static WeakReference listenerRef;
    static WeakReference dialogRef;

    public static void start(Activity activity, YWXListener ywxListener) {
        handler = new CallbackHandler(ywxListener);
        PinPopup pinPopup = new PinPopup(activity, handler);
        dialogRef = new WeakReference(pinPopup);
        listenerRef = new WeakReference(ywxListener);
        //开始签名认证
        pinPopup.showDelayed();
    }

    /**
     * Call stop only after start, because listenerRef and dialogRef are assigned only there.
     */
    public static void stop(YWXListener ywxListener) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (listenerRef.get() != null) {
            listenerRef.clear();
        }
        if (dialogRef.get() != null) {
            ((PinPopup)dialogRef.get()).dismiss();
            dialogRef.clear();
        }
        // Status "0" goes to the listener passed in here, not to the one stored by start.
        ResultBean success = new ResultBean("0", ErrorHint.SUCCESS);
        ywxListener.callback(success.toJson());
    }

    private static class CallbackHandler extends Handler {

        /**
         * The handler keeps a strong reference next to the weak one, so each branch can still
         * deliver when a weak reference has been cleared.
         */
        YWXListener listener;
        WeakReference<YWXListener> weakListener;

        CallbackHandler(YWXListener listener) {
            this.listener = listener;
            weakListener = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            String pin;
            switch (msg.what){
                // msg.obj is the PIN string. The result carries both the raw PIN and its
                // FingerAuth.encryptPin form.
                case 8101:{
                    pin = (String) msg.obj;

                    ResultBean resultBean = new ResultBean("0", ErrorHint.SUCCESS);

                    DataBean dataBean = new DataBean();
                    dataBean.setPin(pin);
                    dataBean.setPinForNet(FingerAuth.encryptPin(pin));

                    resultBean.setData(dataBean);

                    if (weakListener.get() != null) {
                        weakListener.get().callback(resultBean.toJson());
                    } else {
                        listener.callback(resultBean.toJson());
                    }
                    break;
                }
                case 8102:{
                    // The cancel and network branches read the outer listenerRef, which stop
                    // clears, so after stop they fall back to the strong listener.
                    if(listenerRef.get() != null){
                        ((YWXListener)listenerRef.get()).callback(new ResultBean("3000", ErrorHint.USER_CANCEL).toJson());
                    } else {
                        listener.callback(new ResultBean("3000", ErrorHint.USER_CANCEL).toJson());
                    }
                    break;
                }
                case 8109: {
                    NetBean netBean = (NetBean) msg.obj;
                    if (listenerRef.get() != null) {
                        ((YWXListener) listenerRef.get()).callback(netBean.toJson());
                    } else {
                        listener.callback(netBean.toJson());
                    }
                    break;
                }
                default:
                    break;
            }
            // The popup reference is dropped after every message, even an unknown one, so a later
            // stop will not dismiss that popup.
            dialogRef.clear();
        }
    }

}
