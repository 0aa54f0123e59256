// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.chat): not served for the JVM; in-memory replacement.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Conversations and messages, kept in memory for the process. Sending stores the message and reports success;
 * a recall removes it and tells the listeners; {@link #deliverIncomingMessages(List)} is where the stand-in's
 * network side hands over messages that arrive for this client.
 */
public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    private static EMConversation.EMConversationType typeOf(EMMessage message) {
        switch (message.getChatType()) {
            case GroupChat:
                return EMConversation.EMConversationType.GroupChat;
            case ChatRoom:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }

    private synchronized EMConversation conversationOf(EMMessage message) {
        return getConversation(message.conversationId(), typeOf(message), true);
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        if (id == null) return null;
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    /** Everything is already in memory; nothing to load. */
    public void loadAllConversations() {
    }

    public synchronized EMMessage getMessage(String messageId) {
        for (EMConversation conversation : conversations.values()) {
            EMMessage message = conversation.getMessage(messageId, false);
            if (message != null) return message;
        }
        return null;
    }

    /** Stores the message in its conversation, marks it sent and reports success to its status callback. */
    public void sendMessage(EMMessage message) {
        if (!EMClient.getInstance().isLoggedInBefore()) {
            message.setStatus(EMMessage.Status.FAIL);
            if (message.getMessageStatusCallback() != null) {
                message.getMessageStatusCallback().onError(201, "User is not logged in");
            }
            return;
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        conversationOf(message).insert(message);
        message.setStatus(EMMessage.Status.SUCCESS);
        if (message.getMessageStatusCallback() != null) {
            message.getMessageStatusCallback().onSuccess();
        }
    }

    /** Stores the message locally without sending it. */
    public void saveMessage(EMMessage message) {
        conversationOf(message).insert(message);
    }

    public void importMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) saveMessage(message);
    }

    public boolean updateMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId(), typeOf(message), false);
        return conversation != null && conversation.updateMessage(message);
    }

    /** Removes the message from its conversation, reports success, and tells the listeners it was recalled. */
    public void asyncRecallMessage(EMMessage message, EMCallBack callback) {
        EMConversation conversation = getConversation(message.conversationId(), typeOf(message), false);
        if (conversation == null || conversation.getMessage(message.getMsgId(), false) == null) {
            if (callback != null) callback.onError(500, "message not found");
            return;
        }
        conversation.removeMessage(message.getMsgId());
        if (callback != null) callback.onSuccess();
        List<EMMessage> recalled = Collections.singletonList(message);
        for (EMMessageListener listener : messageListeners) listener.onMessageRecalled(recalled);
    }

    /**
     * Fetches a file body's remote file to its local path on a background thread; the message's status
     * callback hears the result. A file already on disk counts as downloaded.
     */
    public void downloadAttachment(final EMMessage message) {
        if (!(message.getBody() instanceof EMFileMessageBody)) return;
        final EMFileMessageBody body = (EMFileMessageBody) message.getBody();
        if (!TextUtils.isEmpty(body.getLocalUrl()) && new File(body.getLocalUrl()).exists()) {
            body.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.SUCCESSED);
            if (message.getMessageStatusCallback() != null) message.getMessageStatusCallback().onSuccess();
            return;
        }
        body.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.DOWNLOADING);
        new Thread(new Runnable() {
            @Override
            public void run() {
                EMCallBack callback = message.getMessageStatusCallback();
                try {
                    File target = new File(body.getLocalUrl());
                    if (target.getParentFile() != null) target.getParentFile().mkdirs();
                    HttpURLConnection connection = (HttpURLConnection) new URL(body.getRemoteUrl()).openConnection();
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(target);
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                    out.close();
                    in.close();
                    body.setFileLength(target.length());
                    body.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.SUCCESSED);
                    if (callback != null) callback.onSuccess();
                } catch (Exception e) {
                    body.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.FAILED);
                    if (callback != null) callback.onError(400, String.valueOf(e.getMessage()));
                }
            }
        }).start();
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /**
     * Stand-in entry point (the SDK's network side): messages that arrive for this client are stored
     * unread in their conversations and handed to every registered listener.
     */
    public void deliverIncomingMessages(List<EMMessage> messages) {
        List<EMMessage> arrived = new ArrayList<>(messages);
        for (EMMessage message : arrived) {
            message.setStatus(EMMessage.Status.SUCCESS);
            saveMessage(message);
        }
        for (EMMessageListener listener : messageListeners) listener.onMessageReceived(arrived);
    }

    /** Forgets all conversations (on logout). */
    synchronized void clear() {
        conversations.clear();
    }
}
