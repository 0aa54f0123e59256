// Stand-in for Huawei HMS Core push (not served for this build): the service the app extends for push messages and tokens; nothing calls it here on its own.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onTokenError(Exception e) {
    }

    public void onNewToken(String token) {
    }
}
