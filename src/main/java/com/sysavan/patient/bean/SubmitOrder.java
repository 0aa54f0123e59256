/*
 * Plain holder for two string identifiers, orderid and yaoid, exposed through matching getters and
 * setters with no checks or defaults.
 */
package com.sysavan.patient.bean;

public class SubmitOrder {

    private String orderid;
    private String yaoid;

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
}
