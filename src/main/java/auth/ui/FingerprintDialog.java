/*
 * Runs system fingerprint authentication inside a dialog and reports the result once to an
 * IFingerprint callback. show starts listening after the layout has been bound in onCreate. A
 * success calls success. An error calls failure at once. Failed and help events count as attempts,
 * and the third one calls failure. The two cancel buttons call cancel or disable on the callback.
 * Each report nulls the callback, and dismiss cancels and nulls the signal and resets the counter,
 * so later events from that session cannot report again.
 */
package auth.ui;

import android.app.Dialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.org.bjca.sdk.core.inner.listener.IFingerprint;
import cn.org.bjca.sdk.core.utils.ResUtil;

public class FingerprintDialog extends Dialog {
    private ImageView fingerprintIcon;
    private Button cancelButton;
    private FingerprintManager fingerprintManager;
    private IFingerprint callback;
    private TextView contentView;
    private TextView titleView;
    private Button cancelFingerprintButton;
    private final int maxAttempts = 3;
    /**
     * Counts failed and help events in the current session. dismiss and both cancel paths reset it
     * to 0.
     */
    private int failCount = 0;

    /**
     * Starts as a fresh signal so the cancel buttons can act even before listening begins.
     * startListening cancels it and replaces it.
     */
    private CancellationSignal cancelSignal = new CancellationSignal();

    /**
     * 根据注入的Context获取布局文件项
     */
    private View findViewByName(String resName) {
        return findViewById(ResUtil.getId(getContext(),
                resName));
    }

    private FingerprintDialog(Context context) {
        super(context);
    }

    public FingerprintDialog(Context context, IFingerprint callback) {
        this(context);
        this.callback = callback;
    }

    /**
     * Nulling the callback after reporting keeps later events from reporting a second time.
     * dismiss then cancels the session.
     */
    private void notifyFailure(int errorCode, String detail) {
        if (this.callback != null) {
            this.callback.failure(errorCode, detail);
            this.callback = null;
        }
        this.dismiss();
    }

    /**
     * Bound to the cancel-fingerprint button. It calls disable only while the session is still
     * active (signal present and not cancelled), but it always dismisses.
     */
    private void cancelAuth() {
        if (cancelSignal != null && !cancelSignal.isCanceled()) {
            cancelSignal.cancel();
            // 回调停用
            if (this.callback != null) {
                this.callback.disable();
                this.callback = null;
            }
            cancelSignal = null;
            failCount = 0;
        }

        this.dismiss();
    }

    private void bindViews() {
        fingerprintIcon = (ImageView) findViewByName("ywx_id_fingerprint_iv_finger");
        cancelButton = (Button) findViewByName("ywx_id_fingerprint_btn_cancel");
        cancelFingerprintButton = (Button) findViewByName("ywx_id_fingerprint_btn_cancel_fingerprint");
        titleView = (TextView) findViewByName("ywx_id_fingerprint_tv_title");
        contentView = (TextView) findViewByName("ywx_id_fingerprint_tv_content");

        cancelButton.setOnClickListener(v -> FingerprintDialog.this.cancelFromUser());
        cancelFingerprintButton.setOnClickListener(v -> FingerprintDialog.this.cancelAuth());
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
        // Sets the dialog to 80% of the display width, for example 864 px on a 1080 px wide
        // display.
        layoutParams.width = (int) (defaultDisplay.getWidth() * 0.8);
        window.setAttributes(layoutParams);
    }

    private void startFingerAnimation() {
        Animation fingerAnimation = AnimationUtils.loadAnimation(getContext(),
                ResUtil.getAnimId(getContext(), "ywx_animation_finger"));
        // The same Animation instance is started on both the title and the icon.
        titleView.startAnimation(fingerAnimation);
        fingerprintIcon.startAnimation(fingerAnimation);
    }

    private void showRetryState() {
        cancelFingerprintButton.setVisibility(View.VISIBLE);
        // Shows the cancel-fingerprint button and the retry title, then replays the animation.
        titleView.setText("再试一次");
        startFingerAnimation();
    }

    @Override
    public void dismiss() {
        // Nulling the signal here makes error callbacks from the ended session fail the comparison
        // in onAuthenticationError.
        failCount = 0;
        if (cancelSignal != null) {
            cancelSignal.cancel();
            cancelSignal = null;
        }

        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResUtil.getLayoutId(getContext(),
                "ywx_fingerprint_dialog"));
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        bindViews();
    }

    @Override
    public void show() {
        super.show();
        // Listening starts after super.show, so onCreate has already bound the views that
        // showRetryState uses.
        startListening();
    }

    private void startListening() {
        // Below API 23 no session starts, so the callback only hears from the cancel buttons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);
            if (cancelSignal != null) {
                cancelSignal.cancel();
            }
            cancelSignal = new CancellationSignal();
            // The captured copy lets the error callback check whether its session is still the
            // current one.
            final CancellationSignal signal = cancelSignal;
            FingerprintManager.AuthenticationCallback authenticationCallback =
                    new FingerprintManager.AuthenticationCallback() {

                        @Override
                        public void onAuthenticationError(int errMsgId, CharSequence errString) {
                            // Errors are terminal: they are reported at once without counting
                            // attempts. Errors from a session that is no longer current are ignored.
                            if (signal != FingerprintDialog.this.cancelSignal) {
                                return;
                            }
                            FingerprintDialog.this.notifyFailure(errMsgId, errString.toString());
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            // -1 and "failure" are the code and text passed to failure if this
                            // event uses up the last attempt.
                            FingerprintDialog.this.onRetryableError(-1, "failure");
                        }

                        @Override
                        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                            // Help messages count as attempts in the same way as failed matches.
                            FingerprintDialog.this.onRetryableError(helpMsgId, helpString.toString());
                        }

                        @Override
                        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                            super.onAuthenticationSucceeded(result);
                            // The callback is nulled before dismiss, so the success is reported
                            // once and no other path reports after it.
                            if (FingerprintDialog.this.callback != null) {
                                FingerprintDialog.this.callback.success();
                                FingerprintDialog.this.callback = null;
                            }
                            FingerprintDialog.this.dismiss();
                            FingerprintDialog.this.failCount = 0;
                        }
                    };
            fingerprintManager.authenticate(
                    null,
                    signal,
                    0,
                    authenticationCallback,
                    null);
        }
    }

    private void onRetryableError(int errorMsg, String errorDetail) {
        failCount++;
        // Trace: events 1 and 2 raise failCount to 1 and 2, both below 3, so the retry state is
        // shown. Event 3 raises it to 3 and calls notifyFailure with that event's code and text.
        if (failCount < maxAttempts) {
            FingerprintDialog.this.showRetryState();
        } else {
            notifyFailure(errorMsg, errorDetail);
        }
    }

    private void cancelFromUser() {
        // Bound to the plain cancel button. It calls cancel on the callback only while the session
        // is still active, and it always dismisses.
        if (cancelSignal != null && !cancelSignal.isCanceled()) {
            cancelSignal.cancel();
            // 回调取消
            if (this.callback != null) {
                this.callback.cancel();
                this.callback = null;
            }

            cancelSignal = null;
            failCount = 0;
        }

        dismiss();
    }
}
