/*
 * Defines int codes for order states and turns a code into its display label through
 * getOrderStatus.
 */
package com.sysavan.patient.bean.def;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OrderStatusDef {
    public final static int ALL = 0;
    public final static int PENDING_TREATMENT = 1;//待就诊
    public final static int CANCELLED = 2;//已取消
    public final static int VISITED = 3;//已就诊
    public final static int WAITING_PAY = 4;//待支付

    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderStatus {

    }

    /**
     * Codes 1 to 4 map to their labels; ALL (0) and any unlisted code leave the initial empty
     * string, so callers get "" rather than an error.
     */
    public String getOrderStatus(@OrderStatus int orderStatus) {
        String status = "";
        switch (orderStatus) {
            case PENDING_TREATMENT:
                status = "待就诊";
                break;
            case CANCELLED:
                status = "已取消";
                break;
            case VISITED:
                status = "已就诊";
                break;
            case WAITING_PAY:
                status = "待支付";
                break;
        }
        return status;
    }
}
