/*
 * Immutable event carrying a remark text and a pid, both set once in the constructor.
 */
package com.fh.baselib.event;

public class RemarkEvent {
    private final String remark;
    private final String pid;

    public RemarkEvent(String remark, String pid) {
        this.remark = remark;
        this.pid = pid;
    }

    public String getRemark() {
        return remark;
    }

    public String getPid() {
        return pid;
    }
}
