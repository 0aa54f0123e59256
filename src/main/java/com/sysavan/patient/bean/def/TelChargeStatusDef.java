/*
 * Charge status codes 1 to 5 for phone consultations with a label lookup; the numbers match
 * ChargeStatusDef but the constant names and label texts are separate.
 */
package com.sysavan.patient.bean.def;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TelChargeStatusDef {

    /**
     * Only these five constants pass the lint check on getTelChargeStatus arguments.
     */
    @IntDef({
            UNPAID,
            PAY_SUCCESS,
            REFOUND,
            OVERDUE_PAYMENT,
            REFOUNDING
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface TelChargeStatus {
    }

    //收费状态:1=未支付，2=支付成功，3=已退款，4=支付过期，5=退款中

    //未支付
    public final static int UNPAID = 1;
    //支付成功
    public final static int PAY_SUCCESS = 2;
    //已退款
    public final static int REFOUND = 3;
    //超时未支付
    public final static int OVERDUE_PAYMENT = 4;
    //退款中
    public final static int REFOUNDING = 5;

    /**
     * OVERDUE_PAYMENT (4) returns the expired-unpaid label, and REFOUNDING (5) returns plain
     * refunding text without the working-day note that ChargeStatusDef adds; unknown codes return
     * an empty string.
     */
    public String getTelChargeStatus(@TelChargeStatus int chargeStatus) {
        String chargeStatusDesc = "";
        switch (chargeStatus) {
            case UNPAID:
                chargeStatusDesc = "未支付";
                break;
            case PAY_SUCCESS:
                chargeStatusDesc = "支付成功";
                break;
            case REFOUND:
                chargeStatusDesc = "已退款";
                break;
            case OVERDUE_PAYMENT:
                chargeStatusDesc = "未支付过期";
                break;
            case REFOUNDING:
                chargeStatusDesc = "退款中";
                break;
        }
        return chargeStatusDesc;
    }
}
