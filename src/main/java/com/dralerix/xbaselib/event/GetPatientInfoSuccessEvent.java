/*
 * Immutable value passed as an event: all four fields are set once in the constructor and then
 * only read. Nothing here ties the ids to success, so a reader should check isSuccess before using
 * them.
 */
package com.dralerix.xbaselib.event;

/**
 * 按患者取订单信息的结果：成功时带群组id和患者id，失败时带提示信息
 */
public class GetPatientInfoSuccessEvent {
    private final boolean success;
    private final String msg;
    private final String hxgroupid;
    private final String pid;

    public GetPatientInfoSuccessEvent(boolean success, String msg, String hxgroupid, String pid) {
        this.success = success;
        this.msg = msg;
        this.hxgroupid = hxgroupid;
        this.pid = pid;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public String getHxgroupid() {
        return hxgroupid;
    }

    public String getPid() {
        return pid;
    }
}
