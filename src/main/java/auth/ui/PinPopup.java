/*
 * Collects a six-digit PIN in a full-screen keypad popup and reports to the supplied Handler with
 * numeric what codes. Digit keys append their text and redraw the dots. After the sixth digit, the
 * popup waits 300 ms, then dismisses and sends 8101 with the PIN as obj. The cancel key sends
 * 8102. The forget key is wired only when CertService.isCertReady, and it forwards the parsed
 * reset result as 8109. The submitted flag stops the pending PIN send and keeps dismiss from
 * adding its own 8102.
 */
package auth.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.signauth.CertService;

import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.ResUtil;
import cn.org.bjca.sdk.core.utils.network.NetHeaderManager;

import com.google.gson.Gson;

public final class PinPopup extends PopupWindow {

    private StringBuffer enteredPin = new StringBuffer();
    /**
     * Limits how many digits are kept and how many dots are redrawn (ywx_id_keyboard_0 to
     * ywx_id_keyboard_5).
     */
    private int pinLength = 6;
    private Handler handler;
    private View rootView;
    private Context context;
    /**
     * Set by the cancel and forget paths. It stops the delayed PIN send and keeps dismiss from
     * sending 8102.
     */
    private boolean submitted = false;

    public PinPopup(Context context, Handler handler) {
        super(context);
        this.context = context;
        this.handler = handler;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        //获取布局
        rootView = inflater.inflate(ResUtil.getLayoutId(context,
                "mo_ywx_module_activity_pin"), null);

        //指定Popupwindow的布局
        setFocusable(true);
        setContentView(rootView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        //指定Popupwindow的背景
        setBackgroundDrawable(new BitmapDrawable());
        bindKeys();
    }


    private void bindKeys() {
        View.OnClickListener keyClickListener = this::onKeyClick;
        // All ten digit keys share one listener, which reads the digit from the view's text.
        for (int number = 0; number <= 9; number++) {
            findRootChild(getIdByName("ywx_id_pin_" + number)).
                    setOnClickListener(keyClickListener);
        }
        findRootChild(getIdByName("ywx_id_pin_delete"))
                .setOnClickListener(keyClickListener);
        findRootChild(getIdByName("ywx_id_pin_cancel")).
                setOnClickListener(view -> cancelPin());
        // When no certificate is ready, the forget key is hidden and gets no listener.
        if (CertService.isCertReady(context)) {
            findRootChild(getIdByName("ywx_id_pin_forget"))
                    .setOnClickListener(view -> forgetPin());
        } else {
            findRootChild(getIdByName("ywx_id_pin_forget")).setVisibility(View.GONE);
        }
        setFocusable(true);
    }

    private void onKeyClick(View view) {
        // The delete key is matched by id first. Any other TextView appends its text as a digit.
        if (view.getId() == getIdByName("ywx_id_pin_delete")) {
            deleteDigit();
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString();
            appendDigit(text);
        }
    }

    private void forgetPin() {
        // Set before the request so that the dismiss inside the callback does not send 8102.
        submitted = true;
        CertService.resetCertPin(context, NetHeaderManager.getStance().getClientId(), null, new YWXListener() {
            @Override
            public void callback(String netResult) {
                NetBean netBean = new Gson().fromJson(netResult, NetBean.class);
                // When check() passes, the message and the status "1013" are overwritten. In
                // either case the NetBean goes out as obj of an 8109 message.
                if (netBean.check()) {
                    netBean.setMessage(ErrorHint.PIN_RESET_SUCCESS);
                    netBean.setStatus("1013");
                }
                Message message = handler.obtainMessage();
                message.obj = netBean;
                message.what = 8109;
                handler.sendMessage(message);
                PinPopup.this.dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // A dismiss with fewer than six digits and nothing submitted reports 8102. A full PIN
        // dismisses through the submit path, so no 8102 is sent there.
        if (!submitted && enteredPin.length() < pinLength) {
            handler.sendEmptyMessage(8102);
        }
        super.dismiss();
    }

    public PinPopup showDelayed() {
        View parentView = ((Activity) context).getWindow().getDecorView();
        // This local Handler binds to the calling thread's Looper, so the calling thread must have
        // one.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            // The popup is shown only if the Activity is still alive after the 100 ms delay. The
            // method returns before the popup is shown.
            if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
            }
        }, 100);
        return this;
    }

    private void cancelPin() {
        // Setting submitted first keeps the dismiss below from sending a second 8102.
        submitted = true;
        handler.sendEmptyMessage(8102);
        dismiss();
    }

    private void appendDigit(String digit) {
        // Input past six digits is ignored.
        if (enteredPin.length() < pinLength) {
            enteredPin.append(digit);
            refreshDots();
            if (enteredPin.length() == pinLength) {
                // The PIN text is captured before the delay, so the value sent is the one
                // completed here.
                String enteredPinText = enteredPin.toString();
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    // Skips the send if cancel or forget ran during the 300 ms wait.
                    if (submitted) {
                        return;
                    }
                    // dismiss runs before the send. Since the PIN has six digits, dismiss sends no
                    // 8102.
                    dismiss();
                    Message message = this.handler.obtainMessage();
                    message.what = 8101;
                    message.obj = enteredPinText;
                    this.handler.sendMessage(message);
                }, 300);
            }
        }
    }

    // 刷新点点的显示，全满，或者部分显示
    private void refreshDots() {
        int len = enteredPin.length();
        for (int i = 0; i < len; i++) {
            findRootChild(dotIdFor(i)).setVisibility(View.VISIBLE);
        }
        // Example with two digits: the first loop shows dots 0 and 1, and the second loop runs i
        // from 6 down to 3, hiding dots 5, 4, 3 and 2.
        for (int i = pinLength; i > len; i--) {
            findRootChild(dotIdFor(i - 1)).setVisibility(View.INVISIBLE);
        }
    }

    private int dotIdFor(int i) {
        return getIdByName(String.format("ywx_id_keyboard_%d", i));
    }

    private void deleteDigit() {
        int len = enteredPin.length();
        // Delete on an empty or complete PIN changes nothing.
        if (len > 0 && len < pinLength) {
            enteredPin.delete(len - 1, len);
        }
        refreshDots();
    }


    private View findRootChild(int id) {
        return rootView.findViewById(id);
    }

    private int getIdByName(String resName) {
        return ResUtil.getId(context, resName);
    }
}
