/*
 * Carries a remark text with the key and type it belongs to as final fields fixed at construction,
 * exposed only through getters.
 */
package com.dralerix.common.bean;

public class RemarkEvent {

    //备注内容
    private final String remark;

    //主键Id
    private final String pid;

    //类型
    private final String type;

    public RemarkEvent(String remark, String pid, String type) {
        this.remark = remark;
        this.pid = pid;
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public String getPid() {
        return pid;
    }

    public String getType() {
        return type;
    }
}
