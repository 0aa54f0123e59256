/*
 * Carries a pid string as an event payload; pid is public and also exposed through a getter.
 */
package com.fh.baselib.event;

public class UpdateRecordEvent {

    public String pid;

    public UpdateRecordEvent(String pid) {
        this.pid = pid;
    }

    public String getPid() {
        return pid;
    }
}
