/*
 * Runs face authentication in a full-screen popup and reports each outcome to the supplied Handler
 * as an empty message with a numeric what code. The constructor inflates the layout, finds the
 * views, wires the clicks and starts a session at once, before the popup is shown. Each session
 * gets its own CancellationSignal, and its callback compares that signal with the current field so
 * events from an older session are dropped. The finished flag marks that success (8111), PIN
 * fallback (8113) or cancel (8112) was already sent, so dismiss adds 8112 only when none was.
 * After a failure, a double tap on the root layout starts a new session.
 */
package auth.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.CancellationSignal;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.org.bjca.sdk.core.utils.ResUtil;
import cn.org.bjca.sdk.core.v3.util.FaceUtil;

import com.huawei.facerecognition.FaceManager;

import java.util.Date;

public class FaceAuthPopup extends PopupWindow implements View.OnClickListener {
    private static String TAG = "a";

    Handler handler;
    private View rootView;
    private Animation fingerAnimation;
    private final String layoutResName = "ywx_id_dialog_face_layout";
    private Context context;
    private TextView tipText;
    private ImageView iconView;
    /**
     * Starts at 0, so the first tap on the root layout can never count as a double tap. Each tap
     * stores its time for the next comparison.
     */
    private long lastClickTime = 0;
    /**
     * Set by onAuthFailed and cleared by restartAuth, so a double tap restarts only after a
     * failure.
     */
    private boolean hasFailed = false;
    /**
     * Set once a terminal message has been sent. dismiss reads it to decide whether it must still
     * send 8112 itself.
     */
    private boolean finished = false;
    FaceManager faceManager;
    /**
     * Holds the signal of the current session. Callbacks compare their own captured signal with it
     * to spot a stale session.
     */
    private CancellationSignal cancellationSignal;

    public FaceAuthPopup(final Context context, Handler handler) {
        super(context);
        this.context = context;
        this.handler = handler;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        //获取布局
        rootView = inflater.inflate(ResUtil.getLayoutId(context,
                "mo_ywx_module_dialog_face"), null);
        //指定Popupwindow的布局
        setFocusable(true);
        setContentView(rootView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //指定Popupwindow的背景
        setBackgroundDrawable(new BitmapDrawable());
        bindViews();
        bindClicks();
        startAuth();
    }

    /**
     * 根据注入的Context获取布局文件项
     */
    private View findViewByName(String resName) {
        return rootView.findViewById(ResUtil.getId(context,
                resName));
    }

    private void restartAuth() {
        if (hasFailed) {
            showSigningState();
            hasFailed = false;
            startAuth();
        }
    }

    private void onAuthFailed() {
        // If the icon view was not found, this returns before sending 8110 and before setting
        // hasFailed, so the double-tap restart stays off.
        if (iconView == null) return;
        startFingerAnimation();
        Log.e("TAG", "fail");
        sendMessageWhat(8110);
        hasFailed = true;
    }

    /**
     * Each callback closes over the signal it was created with. That signal is what makes the
     * stale-session check in onAuthenticationError possible.
     */
    private FaceManager.AuthenticationCallback createAuthCallback(final CancellationSignal signal) {
        return new FaceManager.AuthenticationCallback() {

            /**
             * 识别出错的回调函数
             */
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                Log.e(TAG, String.format("errMsgId = %s \t errString = %s ", errMsgId, errString));
                // Errors of a session that is no longer current (cancelled on restart or dismiss) are ignored.
                if (signal != cancellationSignal) return;
                onAuthFailed();
                // onAuthFailed runs first, so the 8110 message and hasFailed come before any 8113
                // sent by onAuthError.
                onAuthError(errMsgId);
            }

            /**
             * 识别失败的回调函数
             */
            @Override
            public void onAuthenticationFailed() {
                Log.e(TAG, "onAuthenticationFailed");
                onAuthFailed();
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                Log.i(TAG, String.format("onAuthenticationHelp helpMsgId = %s \t helpString = %s ", helpMsgId, helpString));
            }

            @Override
            public void onAuthenticationSucceeded(FaceManager.AuthenticationResult result) {
                Log.i(TAG, "onAuthenticationSucceeded result ");
                onAuthSucceeded();
            }
        };
    }

    private void bindClicks() {
        findViewByName(layoutResName).setOnClickListener(this);
        findViewByName(("ywx_id_dialog_face_cancel")).setOnClickListener(this);
        findViewByName("ywx_id_dialog_face_use_pin").setOnClickListener(this);
    }

    private void bindViews() {
        tipText = (TextView) findViewByName(("ywx_id_dialog_face_tv_tip"));
        iconView = (ImageView) findViewByName(("ywx_id_dialog_face_icon"));
    }

    private void startFingerAnimation() {
        fingerAnimation = AnimationUtils.loadAnimation(context, ResUtil.getAnimId(context, "ywx_animation_finger"));
        iconView.startAnimation(fingerAnimation);
    }

    private void startAuth() {
        faceManager = FaceUtil.getFaceManager();
        if (faceManager == null) {
            // With no FaceManager, this sends 8113 through onFallbackToPin and returns without
            // starting a session.
            onFallbackToPin();
            return;
        }
        // Cancelling the old signal ends that session. Its late error callbacks then no longer
        // match the field and are ignored.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        cancellationSignal = new CancellationSignal();
        faceManager.authenticate(null, cancellationSignal, 0, createAuthCallback(cancellationSignal), null);
    }

    private void onAuthSucceeded() {
        // finished is set before dismiss so that dismiss does not add an 8112 after the 8111.
        finished = true;
        sendMessageWhat(8111);
        dismiss();
    }

    private void onFallbackToPin() {
        finished = true;
        sendMessageWhat(8113);
    }

    @Override
    public void dismiss() {
        if (null != fingerAnimation && !fingerAnimation.hasEnded()) {
            fingerAnimation.cancel();
        }
        // Covers closing by any route that sent no terminal message, such as a plain dismiss from
        // outside.
        if (!finished) sendMessageWhat(8112);
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            // Nulling the field makes any error callback still coming from the cancelled session
            // fail the signal comparison.
            cancellationSignal = null;
        }
        faceManager = null;
        super.dismiss();
    }

    /**
     * Drops queued messages and nulls the handler. From then on sendMessageWhat silently skips
     * every message.
     */
    public void releaseHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    public FaceAuthPopup showAtBottom() {
        // The context must be an Activity, or the cast throws ClassCastException. The popup is
        // anchored to the bottom of the window's decor view.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        return this;
    }

    public void showSigningState() {
        tipText.setText(ResUtil.getStringId(context, "mo_ywx_face_sign_doing"));
        tipText.setTextColor(Color.parseColor("#999999"));
    }

    public void showFailState() {
        tipText.setText(ResUtil.getStringId(context, "mo_ywx_face_sign_fail"));
        tipText.setTextColor(Color.parseColor("#F83F3F"));
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Example: taps at 5000 ms and then 5600 ms give a distance of 600, which is below 1000,
        // so restartAuth runs. A tap at 7000 ms after that gives 1400 and only records the time.
        if (viewId == getIdByName(layoutResName)) {
            long clickTime = new Date().getTime();
            long timeDistance = clickTime - lastClickTime;
            if (timeDistance < 1000) {
                restartAuth();
            }
            lastClickTime = clickTime;
        } else if (viewId == getIdByName("ywx_id_dialog_face_cancel")) {
            onCancel();
        } else if (viewId == getIdByName("ywx_id_dialog_face_use_pin")) {
            onFallbackToPin();
        }
    }

    private void onAuthError(int errMsgId) {
        // Codes 1 and 3 leave the popup open in its failed state so a double tap can retry. Any
        // other code ends the flow with 8113 and sets finished.
        if (errMsgId != 1
                && errMsgId != 3) {
            finished = true;
            sendMessageWhat(8113);
        }
    }

    private void onCancel() {
        finished = true;
        sendMessageWhat(8112);
    }

    private void sendMessageWhat(int messageWhat) {
        if (handler != null) {
            handler.sendEmptyMessage(messageWhat);
        }
    }

    private int getIdByName(String resName) {
        return ResUtil.getId(context, resName);
    }
}
