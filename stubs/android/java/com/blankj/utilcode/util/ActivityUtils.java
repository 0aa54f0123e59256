// Stand-in for blankj utilcode (served 1.31.1 lacks Utils.runOnUiThread): finishes the live activities of a class.
package com.blankj.utilcode.util;

import android.app.Activity;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void finishActivity(Class<? extends Activity> clz) {
        for (Activity activity : Utils.activities()) {
            if (activity.getClass().equals(clz)) {
                activity.finish();
            }
        }
    }
}
