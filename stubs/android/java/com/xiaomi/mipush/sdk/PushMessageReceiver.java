// Stand-in for the Xiaomi MiPush SDK (not served for this build): the receiver the app extends; a broadcast carrying a MiPushMessage or MiPushCommandMessage extra is dispatched to the matching callback (no Xiaomi service sends one here).
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String EXTRA_MESSAGE = "key_message";
    public static final String EXTRA_COMMAND = "key_command";
    /** for EXTRA_MESSAGE: "pass_through" (default), "arrived" or "clicked"; for EXTRA_COMMAND: "register" or "command" (default) */
    public static final String EXTRA_KIND = "key_kind";

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(EXTRA_KIND);
        Serializable message = intent.getSerializableExtra(EXTRA_MESSAGE);
        if (message instanceof MiPushMessage) {
            MiPushMessage m = (MiPushMessage) message;
            if ("arrived".equals(kind)) {
                onNotificationMessageArrived(context, m);
            } else if ("clicked".equals(kind)) {
                onNotificationMessageClicked(context, m);
            } else {
                onReceivePassThroughMessage(context, m);
            }
            return;
        }
        Serializable command = intent.getSerializableExtra(EXTRA_COMMAND);
        if (command instanceof MiPushCommandMessage) {
            if ("register".equals(kind)) {
                onReceiveRegisterResult(context, (MiPushCommandMessage) command);
            } else {
                onCommandResult(context, (MiPushCommandMessage) command);
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
