/*
 * Order status codes 1 to 3 for phone consultations, with a lookup from code to Chinese label.
 */
package com.sysavan.patient.bean.def;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TelOrderStatusDef {

    @IntDef({
            TO_BE_CONSULTED,
            CANCELLED,
            COMPLETED
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface TelOrderStatus {
    }

    //待咨询
    public final static int TO_BE_CONSULTED = 1;
    //已取消
    public final static int CANCELLED = 2;
    //已完成
    public final static int COMPLETED = 3;

    /**
     * Case order in the switch does not matter: COMPLETED (3) returns the consulted label,
     * CANCELLED (2) the cancelled label, and any other value an empty string.
     */
    public String getTelOrderStatus(@TelOrderStatus int orderStatus) {
        String telOrderStatusDesc = "";
        switch (orderStatus) {
            case TO_BE_CONSULTED:
                telOrderStatusDesc = "待咨询";
                break;
            case COMPLETED:
                telOrderStatusDesc = "已咨询";
                break;
            case CANCELLED:
                telOrderStatusDesc = "已取消";
                break;
        }
        return telOrderStatusDesc;
    }
}
