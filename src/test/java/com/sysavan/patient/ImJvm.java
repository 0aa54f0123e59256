package com.sysavan.patient;

import com.hx.chat.ChatHelper;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;

/**
 * The IM client is one object for the whole test JVM, where a phone has one per process: an earlier test's app
 * start (DpApplication.initHx → ChatHelper.init) leaves the chat helper listening on it, with that test's chat
 * database closed. A test whose own start doesn't run the chat helper drops that listener first.
 */
public final class ImJvm {
    private ImJvm() {}

    public static void dropChatHelperListener() {
        try {
            java.lang.reflect.Field field = ChatHelper.class.getDeclaredField("messageListener");
            field.setAccessible(true);
            EMClient.getInstance().chatManager().removeMessageListener((EMMessageListener) field.get(ChatHelper.getInstance()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
