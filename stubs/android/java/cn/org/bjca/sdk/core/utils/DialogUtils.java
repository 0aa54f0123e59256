// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/** One loading dialog at a time, over the calling screen. */
public final class DialogUtils {
    private static ProgressDialog loading;

    private DialogUtils() { }

    public static void showLoading(Context context) {
        showLoading(context, "加载中...");
    }

    public static void showLoading(Context context, String message) {
        closeLoading();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
        loading = new ProgressDialog(context);
        loading.setMessage(message);
        loading.setCancelable(false);
        loading.show();
    }

    public static void closeLoading() {
        if (loading != null) {
            try {
                if (loading.isShowing()) loading.dismiss();
            } catch (RuntimeException ignore) {
                // the window is already gone with its screen
            }
            loading = null;
        }
    }
}
