/*
 * Carries one update flag through a public field that the getter also returns.
 */
package com.fh.baselib.event;

public class UpdateReplyOrderEvent {
    public boolean isUpdate;

    public UpdateReplyOrderEvent(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }
}
