/*
 * Holds the identifiers of one order (orderid, yaoid, pid_new, uniqueId) and a linked
 * ChatFriendsBean. It implements Serializable so the whole object graph can go through Java
 * serialization.
 */
package com.fh.baselib.entity;

import java.io.Serializable;

public class SubmitOrder implements Serializable {

    private String orderid;
    private String yaoid;
    private String pid_new;
    private String uniqueId;

    /**
     * Serializing this object also serializes this field, so when it is non-null ChatFriendsBean
     * must be Serializable too, or writing fails with NotSerializableException.
     */
    private ChatFriendsBean patient_doctor;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getYaoid() {
        return yaoid;
    }

    public void setYaoid(String yaoid) {
        this.yaoid = yaoid;
    }

    public String getPid_new() {
        return pid_new;
    }

    public void setPid_new(String pid_new) {
        this.pid_new = pid_new;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public ChatFriendsBean getPatient_doctor() {
        return patient_doctor;
    }

    public void setPatient_doctor(ChatFriendsBean patient_doctor) {
        this.patient_doctor = patient_doctor;
    }
}
