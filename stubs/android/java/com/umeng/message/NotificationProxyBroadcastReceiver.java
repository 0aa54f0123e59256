// Stand-in for Umeng push (not served for this build): receives the tap on a push notification and hands the message to the app's UmengNotificationClickHandler (declared in the app's manifest, as the SDK's own manifest would).
package com.umeng.message;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class NotificationProxyBroadcastReceiver extends BroadcastReceiver {

    static PendingIntent clickIntent(Context context, UMessage msg, int id) {
        Intent intent = new Intent(context, NotificationProxyBroadcastReceiver.class)
                .putExtra("extra", new HashMap<>(msg.extra))
                .putExtra("custom", msg.custom)
                .putExtra("title", msg.title)
                .putExtra("text", msg.text)
                .putExtra("display_type", msg.display_type);
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onReceive(Context context, Intent intent) {
        UMessage msg = new UMessage();
        Serializable extra = intent.getSerializableExtra("extra");
        if (extra instanceof Map) {
            msg.extra.putAll((Map<String, String>) extra);
        }
        msg.custom = intent.getStringExtra("custom");
        msg.title = intent.getStringExtra("title");
        msg.text = intent.getStringExtra("text");
        msg.display_type = intent.getStringExtra("display_type");
        UmengNotificationClickHandler handler = PushAgent.getInstance(context).getNotificationClickHandler();
        if (handler != null) {
            handler.handleMessage(context, msg);
        }
    }
}
