/*
 * Describes one message pull: a pid, a conversation id, a first-load flag, a list of message ids
 * and a timestamp. All are fixed at construction.
 */
package com.fh.baselib.event;

import java.util.List;

public class PullMessageEvent {
    private final String pid;
    private final String conversationId;
    private final boolean isFirstLoad;
    private final List<String> allMesasageId;
    private final String timeStamp;

    public PullMessageEvent(long timeStamp, String pid, String conversationId, boolean isFirstLoad, List<String> allMesasageId) {
        // The long timestamp is turned into decimal text once, so 123L is kept as "123".
        this.timeStamp = String.valueOf(timeStamp);
        this.pid = pid;
        this.conversationId = conversationId;
        this.isFirstLoad = isFirstLoad;
        // The list reference is stored as passed, so later changes the caller makes to it show
        // through getAllMesasageId.
        this.allMesasageId = allMesasageId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPid() {
        return pid;
    }

    public String getConversationId() {
        return conversationId;
    }

    public boolean isFirstLoad() {
        return isFirstLoad;
    }

    public List<String> getAllMesasageId() {
        return allMesasageId;
    }
}
