/*
 * Defines charge status codes 1 to 5 as int constants with a lint-checked annotation, and turns a
 * code into its Chinese display label through an instance method.
 */
package com.sysavan.patient.bean.def;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChargeStatusDef {

    /**
     * SOURCE retention means the annotation only guides lint and the compiler; at run time any int
     * can still reach getChargeStatus.
     */
    @IntDef({
            UNPAID,
            PAYMENT_SUCCESSFUL,
            REFUNDED,
            PAYMENT_EXPIRED,
            REFUNDING
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChargeStatus {
    }

    //收费状态:1=未支付，2=支付成功，3=已退款，4=支付过期，5=退款中

    //未支付
    public final static int UNPAID = 1;
    //支付成功
    public final static int PAYMENT_SUCCESSFUL = 2;
    //已退款
    public final static int REFUNDED = 3;
    //超时未支付
    public final static int PAYMENT_EXPIRED = 4;
    //退款中
    public final static int REFUNDING = 5;

    /**
     * REFUNDING (5) gives the refunding text with the 1-3 working day note; any other value, such
     * as 0, matches no case and returns an empty string.
     */
    public String getChargeStatus(@ChargeStatus int chargeStatus) {
        String chargeStatusDesc = "";
        switch (chargeStatus) {
            case UNPAID:
                chargeStatusDesc = "未支付";
                break;
            case PAYMENT_SUCCESSFUL:
                chargeStatusDesc = "已支付";
                break;
            case REFUNDED:
                chargeStatusDesc = "已退款";
                break;
            case PAYMENT_EXPIRED:
                chargeStatusDesc = "超时未支付";
                break;
            case REFUNDING:
                chargeStatusDesc = "退款中 1-3个工作日到账";
                break;
        }
        return chargeStatusDesc;
    }
}
