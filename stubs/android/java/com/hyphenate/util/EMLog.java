// Stand-in for the Hyphenate (Easemob) IM SDK utilities (com.hyphenate.util): not served for the JVM.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
