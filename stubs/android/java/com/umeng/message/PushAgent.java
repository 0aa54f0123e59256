// Stand-in for Umeng push (not served for this build): keeps the push settings and handlers; registration has no push service to reach, so it reports failure, and aliases fail without a device token.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {
    private static PushAgent instance;

    private boolean smartEnable;
    private String resourcePackageName;
    private int displayNotificationNumber;
    private boolean notificationOnForeground = true;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private String registrationId;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setSmartEnable(boolean enable) {
        smartEnable = enable;
    }

    public String getResourcePackageName() {
        return resourcePackageName;
    }

    public void setResourcePackageName(String name) {
        resourcePackageName = name;
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public boolean isNotificationOnForeground() {
        return notificationOnForeground;
    }

    public void setNotificationOnForeground(boolean onForeground) {
        notificationOnForeground = onForeground;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    /** There is no push service in this build: the callback gets onFailure. */
    public void register(UPushRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure("-1", "push service not available in this build");
        }
    }

    public void setAlias(String alias, String type, UPushAliasCallback callback) {
        aliasResult(callback);
    }

    public void deleteAlias(String alias, String type, UPushAliasCallback callback) {
        aliasResult(callback);
    }

    private void aliasResult(UPushAliasCallback callback) {
        if (callback == null) {
            return;
        }
        // registrationId is never assigned anywhere in this stub, so setAlias and deleteAlias
        // always answer onMessage(false, ...). In Umeng push, these calls reach its server once
        // the device has a token.
        if (registrationId == null) {
            callback.onMessage(false, "device token is empty: push is not registered");
        } else {
            callback.onMessage(true, "");
        }
    }
}
