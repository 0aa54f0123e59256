package com.sysavan.patient;

import com.hx.chat.ChatHelper;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;

/**
 * The IM client is one object for the whole test JVM, where a phone has one per process: an earlier test's app
 * start (DpApplication.initHx → ChatHelper.init) leaves the chat helper listening on it, with that test's chat
 * database closed (one listener per start). A test whose own start doesn't run the chat helper drops that listener first.
 */
public final class ImJvm {
    private ImJvm() {}

    public static void dropChatHelperListener() {
        try {
            // each start's ChatHelper.init adds a listener of its own: drop them all
            java.lang.reflect.Field field = EMChatManager.class.getDeclaredField("messageListeners");
            field.setAccessible(true);
            for (Object listener : (java.util.List<?>) field.get(EMClient.getInstance().chatManager())) {
                if (listener.getClass().getName().startsWith(ChatHelper.class.getName())) {
                    EMClient.getInstance().chatManager().removeMessageListener((EMMessageListener) listener);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
