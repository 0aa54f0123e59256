// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate): not served for the JVM; in-memory replacement.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/** Message events, delivered by {@link com.hyphenate.chat.EMChatManager} to every registered listener. */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageRead(List<EMMessage> messages);

    void onMessageDelivered(List<EMMessage> messages);

    void onMessageRecalled(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
