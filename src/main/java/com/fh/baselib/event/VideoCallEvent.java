/*
 * Describes one audio or video call event, with a person name and group id that never change. The
 * longer constructor also sets the call type, pid, room id, order id and inquiry status; the last
 * two can be replaced later through setters.
 */
package com.fh.baselib.event;

public class VideoCallEvent {
    private final String personName;
    private final String groupid;
    private String orderId;//订单编号
    private String inquiry_status;//在线问诊结束状态
    private int vtype = 1;// 1:普通的音视频消息 2:音频转视频消息 3，音视频结束
    private String pid;
    private String roomId;

    /**
     * Leaves vtype at its default of 1, and pid, roomId, orderId and inquiry_status stay null.
     */
    public VideoCallEvent(String personName, String groupid) {
        this.personName = personName;
        this.groupid = groupid;
    }

    public VideoCallEvent(String personName, String groupid, int vtype, String pid, String roomId,String orderId,String inquiry_status) {
        this.personName = personName;
        this.groupid = groupid;
        this.vtype = vtype;
        this.pid = pid;
        this.roomId = roomId;
        this.orderId = orderId;
        this.inquiry_status = inquiry_status;
    }

    public String getPersonName() {
        return personName;
    }

    public String getGroupid() {
        return groupid;
    }

    public int getVtype() {
        return vtype;
    }

    public String getPid() {
        return pid;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getInquiry_status() {
        return inquiry_status;
    }

    public void setInquiry_status(String inquiry_status) {
        this.inquiry_status = inquiry_status;
    }

    @Override
    public String toString() {
        return "VideoCallEvent{" +
                "personName='" + personName + '\'' +
                ", groupid='" + groupid + '\'' +
                ", vtype=" + vtype +
                ", pid='" + pid + '\'' +
                ", roomId='" + roomId + '\'' +
                '}';
    }
}
