/*
 * Carries one registerOrderId. Unlike most events in this package, it can be changed after
 * construction through setRegisterOrderId.
 */
package com.fh.baselib.event;

public class FirstSendMsgEvent {
    private  String registerOrderId;

    public FirstSendMsgEvent(String registerOrderId) {
        this.registerOrderId = registerOrderId;
    }

    public String getRegisterOrderId() {
        return registerOrderId;
    }

    public void setRegisterOrderId(String registerOrderId) {
        this.registerOrderId = registerOrderId;
    }
}
