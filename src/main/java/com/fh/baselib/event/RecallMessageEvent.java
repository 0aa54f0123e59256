/*
 * Carries one info string; the public field and the getter read the same value.
 */
package com.fh.baselib.event;

public class RecallMessageEvent {
    public String info;

    public RecallMessageEvent(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }
}
