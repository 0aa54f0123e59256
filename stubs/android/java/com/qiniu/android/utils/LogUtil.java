// Stand-in for the Qiniu Android SDK (not served for this build): its info logger.
package com.qiniu.android.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static int i(String msg) {
        return Log.i("Qiniu", String.valueOf(msg));
    }
}
