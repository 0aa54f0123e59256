// Stand-in for blankj utilcode (not served for this build): finishes the live activities of a class (utilcodex 1.31.1 lacks Utils.runOnUiThread, so these classes stand in for it).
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
