/*
 * Carries one msg_id in a public field that the getter also returns.
 */
package com.fh.baselib.event;

public class WithdrawMessageEvent {
    public String msg_id;

    public WithdrawMessageEvent(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_id() {
        return msg_id;
    }

}
