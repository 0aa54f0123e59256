// Stand-in for blankj utilcode (not served for this build): dp to px with the system display density (utilcodex 1.31.1 lacks Utils.runOnUiThread, so these classes stand in for it).
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
