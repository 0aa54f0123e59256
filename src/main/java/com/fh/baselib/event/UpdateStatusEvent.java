package com.fh.baselib.event;

import com.dralerix.common.bean.OrderBean;

/**
 * Carries an OrderBean and a status, with an optional type and content. The three constructors
 * fill two, three or four of these, and any field a shorter constructor skips stays null.
 */
public class UpdateStatusEvent {
    private final String status;
    private final OrderBean orderBean;
    private String type;//预约
    private String content;//具体办理的问题


    public UpdateStatusEvent(OrderBean orderBean, String status, String type, String content) {
        this.orderBean = orderBean;
        this.status = status;
        this.type = type;
        this.content = content;
    }

    /**
     * Leaves both type and content null.
     */
    public UpdateStatusEvent(OrderBean orderBean, String status) {
        this.orderBean = orderBean;
        this.status = status;
    }

    /**
     * Leaves content null.
     */
    public UpdateStatusEvent(OrderBean orderBean, String status, String type) {
        this.orderBean = orderBean;
        this.status = status;
        this.type = type;
    }

    public OrderBean getOrderBean() {
        return orderBean;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
