// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.chat): not served for the JVM; in-memory replacement.
package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The IM client: the logged-in user, the connection, and the chat manager. */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private EMOptions options = new EMOptions();
    private String currentUser;
    private boolean connected;
    private String pushToken;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        if (options != null) this.options = options;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    /** Logs in as {@code username}; both the name and the password must be given. */
    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username)) {
            if (callback != null) callback.onError(101, "invalid user name");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            if (callback != null) callback.onError(102, "invalid password");
            return;
        }
        currentUser = username;
        connected = true;
        if (callback != null) callback.onSuccess();
        for (EMConnectionListener listener : connectionListeners) listener.onConnected();
    }

    public void logout(boolean unbindToken) {
        currentUser = null;
        connected = false;
        if (unbindToken) pushToken = null;
        chatManager.clear();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) callback.onSuccess();
    }

    /** True when a user is logged in (and stays so while auto-login is on). */
    public boolean isLoggedInBefore() {
        return currentUser != null && options.getAutoLogin();
    }

    public boolean isConnected() {
        return connected;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public void sendHMSPushTokenToServer(String token) {
        this.pushToken = token;
    }
}
