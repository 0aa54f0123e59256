package com.fh.baselib.entity;

import java.io.Serializable;
import java.util.List;

/** the answer to confirming a pending prescription: the order and the patient's new id */
public class OrderConfirmBean implements Serializable {
    private String orderid;
    private String pid_new;
    private String uniqueId;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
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
}
