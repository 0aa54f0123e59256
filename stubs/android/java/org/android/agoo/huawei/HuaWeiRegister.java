// Stand-in for Umeng's Huawei push channel (not served for this build): the vendor channel is not available, so registering does nothing.
package org.android.agoo.huawei;

import android.app.Application;
import android.util.Log;

public class HuaWeiRegister {
    public static void register(Application application) {
        Log.i("HuaWeiRegister", "Huawei push channel not available in this build");
    }
}
