package com.dralerix.common.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * MDT诊室信息: the room of a group consultation schedule (push extra of type "10", the mdt notify
 * api, a classroom of an order). ct_id is the consultation, schedule_id its schedule, room_id the
 * video room, group_id the IM group.
 */
public class MdtRoomInfoBean implements Serializable {
    private String ct_id = "";
    private String schedule_id = "";
    private String room_id = "";
    private String group_id = "";

    public String getCt_id() {
        return ct_id;
    }

    public void setCt_id(String ct_id) {
        this.ct_id = ct_id;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    /**
     * The video room as a number; a missing or non-numeric room_id gives 0.
     */
    public int roomId() {
        try {
            return Integer.parseInt(room_id);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * True when any of ct_id, schedule_id, room_id or group_id is empty: the room cannot be entered.
     */
    public boolean nullFlag() {
        return TextUtils.isEmpty(ct_id) || TextUtils.isEmpty(schedule_id)
                || TextUtils.isEmpty(room_id) || TextUtils.isEmpty(group_id);
    }
}
