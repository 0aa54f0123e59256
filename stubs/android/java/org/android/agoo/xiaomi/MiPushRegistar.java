// Stand-in for Umeng's Xiaomi push channel (not served for this build): the vendor channel is not available, so registering does nothing.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
        Log.i("MiPushRegistar", "Xiaomi push channel not available in this build");
    }
}
