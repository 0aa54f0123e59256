package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMMessage;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps, per group message that asks for read receipts, the users who have read it. A recalled or
 * deleted message drops its record.
 */
public class EaseDingMessageHelper {
    private static EaseDingMessageHelper instance;

    private final Map<String, Set<String>> readers = new LinkedHashMap<>();

    public static synchronized EaseDingMessageHelper get() {
        if (instance == null) {
            instance = new EaseDingMessageHelper();
        }
        return instance;
    }

    /** Forgets the read receipts kept for the message. */
    public synchronized void delete(EMMessage message) {
        if (message != null) {
            readers.remove(message.getMsgId());
        }
    }

    /** Records that {@code username} has read the message. */
    public synchronized void handleAckMessage(EMMessage message, String username) {
        Set<String> set = readers.get(message.getMsgId());
        if (set == null) {
            set = new LinkedHashSet<>();
            readers.put(message.getMsgId(), set);
        }
        set.add(username);
    }
}
