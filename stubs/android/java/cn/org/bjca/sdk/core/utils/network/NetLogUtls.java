// Stand-in for the signing vendor's SDK kit (cn.org.bjca.sdk.core), written from its callers in this project.
package cn.org.bjca.sdk.core.utils.network;

import android.util.Log;

/** Logs a failed call. */
public final class NetLogUtls {
    private NetLogUtls() { }

    public static void e(String url, Throwable e) {
        Log.e("YWXNet", url, e);
    }

    public static void e(String url, String params, Throwable e) {
        Log.e("YWXNet", url + "\n" + params, e);
    }
}
