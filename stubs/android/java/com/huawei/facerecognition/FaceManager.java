// Stand-in for the Huawei face recognition SDK (com.huawei.facerecognition): a device feature. With no face
// hardware (the default) it reports none; a test may set one and the outcome of the next attempt.
package com.huawei.facerecognition;

import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

public class FaceManager {
    private static boolean hardwareDetected;
    private static boolean enrolled;
    /** Outcome of the next authenticate: null = none yet (waits), true = match, false = no match. */
    private static Boolean nextMatch;

    /** For tests: what the device has. */
    public static void setDevice(boolean hardware, boolean enrolledTemplates) {
        hardwareDetected = hardware;
        enrolled = enrolledTemplates;
    }

    /** For tests: the result of the next attempt. */
    public static void setNextMatch(Boolean match) {
        nextMatch = match;
    }

    public boolean isHardwareDetected() {
        return hardwareDetected;
    }

    public boolean hasEnrolledTemplates() {
        return enrolled;
    }

    public void authenticate(Object crypto, CancellationSignal cancel, int flags, final AuthenticationCallback callback,
                             Handler handler) {
        final Boolean match = nextMatch;
        nextMatch = null;
        if (match == null) return;
        Handler h = handler != null ? handler : new Handler(Looper.getMainLooper());
        h.post(() -> {
            if (match) callback.onAuthenticationSucceeded(new AuthenticationResult());
            else callback.onAuthenticationFailed();
        });
    }

    public static class AuthenticationResult {
    }

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errMsgId, CharSequence errString) { }

        public void onAuthenticationFailed() { }

        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) { }

        public void onAuthenticationSucceeded(AuthenticationResult result) { }
    }
}
