/*
 * Codes for how money moved on a detail entry (income 1, refund 2, withdrawal 3), plus the sign
 * printed beside its amount.
 */
package com.sysavan.patient.bean.def;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DetailIncomeStatusDef {

    /**
     * 收入
     */
    public static final int INCOME = 1;
    /**
     * 退款
     */
    public static final int REFUND = 2;
    /**
     * 提现
     */
    public static final int WITHDRAW_DEPOSIT = 3;


    @IntDef({
            INCOME,
            REFUND,
            WITHDRAW_DEPOSIT
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface DetailIncomeStatus {
    }

    /**
     * Income maps to "+", while refund and withdrawal both map to "-". Any other code gives an
     * empty string, so the amount then shows with no sign.
     */
    public String getDetailIncomeStatusDesc(@DetailIncomeStatus int value) {
        switch (value) {
            case INCOME:
                return "+";
            case REFUND:
                return "-";
            case WITHDRAW_DEPOSIT:
                return "-";
        }
        return "";
    }
}
