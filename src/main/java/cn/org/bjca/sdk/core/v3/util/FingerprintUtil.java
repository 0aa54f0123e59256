/*
 * Runs fingerprint authentication and reports the outcome to an IFingerprint listener: success,
 * failure with a code and message, cancel, or disable when it cannot run. Android 9 and later use
 * the system BiometricPrompt, Android 6 to 8 show FingerprintDialog, and older versions are
 * reported as disabled by the availability check.
 */
package cn.org.bjca.sdk.core.v3.util;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Log;

import auth.ui.FingerprintDialog;

import cn.org.bjca.sdk.core.inner.listener.IFingerprint;

public abstract class FingerprintUtil {

    public static void authenticate(Context context, final IFingerprint fingerprint) {
        if (!isFingerprintAvailable(context)) {
            fingerprint.disable();
            return;
        }
        // No branch runs below M, because isFingerprintAvailable already returned false there and
        // disable has been called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            authenticateWithPrompt(context, fingerprint);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new FingerprintDialog(context, fingerprint).show();
        }
    }

    private static void authenticateWithPrompt(Context context, final IFingerprint fingerprint) {
        // The API level is checked again because BiometricPrompt and getMainExecutor exist only
        // from Android 9.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.i("", "Cancel button clicked");
                    fingerprint.cancel();
                }
            };
            // The negative button's listener runs on the main executor, so cancel is delivered on
            // the main thread.
            BiometricPrompt biometricPrompt = new BiometricPrompt.Builder(context)
                    .setTitle("指纹验证")
                    .setDescription("验证指纹后完成签名")
                    .setNegativeButton("取消", context.getMainExecutor(), onClickListener)
                    .build();

            CancellationSignal cancelSign = new CancellationSignal();
            cancelSign.setOnCancelListener(new CancellationSignal.OnCancelListener() {
                @Override
                public void onCancel() {
                    Log.e("", "Canceled");
                    fingerprint.cancel();
                }
            });

            // onAuthenticationFailed reports one rejected attempt while the prompt stays open, so
            // failure with code 90001 can arrive several times before a final result.
            // onAuthenticationError ends the session and passes the system error code and text
            // through.
            BiometricPrompt.AuthenticationCallback authenticationCallback = new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    Log.e("", "onAuthenticationError " + errString);
                    fingerprint.failure(errorCode, errString.toString());
                }

                @Override
                public void onAuthenticationFailed() {
                    Log.e("", "onAuthenticationFailed ");
                    fingerprint.failure(90001, "验证失败");
                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    Log.i("", "onAuthenticationSucceeded " + result.toString());
                    fingerprint.success();
                }
            };

            // Any exception from starting the prompt is reported as disable instead of reaching
            // the caller.
            try {
                biometricPrompt.authenticate(cancelSign, context.getMainExecutor(), authenticationCallback);
            } catch (Exception e) {
                Log.e("TAG", e.getMessage());
                fingerprint.disable();
            }
        }
    }

    public static boolean isFingerprintAvailable(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android 9 this returns true without checking hardware. A device without a
            // sensor or enrolled biometrics then reports through onAuthenticationError.
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fm = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            if (fm == null) {
                return false;
            }
            return fm.isHardwareDetected() && fm.hasEnrolledFingerprints();
        } else {
            return false;
        }
    }

}
