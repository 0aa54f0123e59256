/*
 * Turns a prescription status code into its display label: the status constants feed a source-only
 * @IntDef annotation that lint uses to check callers, and getPrescriptionStatusDes maps each
 * constant to a Chinese string.
 */
package com.dralerix.mdt.bean.def;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PrescriptionStatusDef {

    /**
     * An instance method, so callers need an object even though it reads no fields. Any code
     * outside the nine cases, such as 9 or 0, matches no case and yields the empty string.
     */
    public String getPrescriptionStatusDes(@PrescriptionStatus int status) {
        String des = "";
        switch (status) {
            case STATE_ONE:
                des = "待确认";
                break;
            case STATE_TWO:
                des = "已支付";
                break;
            case STATE_THREE:
                des = "退款中";
                break;
            case STATE_FOUR:
                des = "部分退款";
                break;
            case STATE_FIVE:
                des = "全部退款";
                break;
            case STATE_SIX:
                des = "退款失败";
                break;
            case STATE_SEVEN:
                des = "未支付";
                break;
            case STATE_EIGHT:
                des = "待补价";
                break;
            case STATE_TEN:
                des = "已取消";
                break;
        }
        return des;
    }

    /**
     * 1.待确认 2.已支付 3.退款中 4.部分退款 5.全部退款 6.退款失败 7.未支付 8.待补价 10.已取消
     */
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;
    public static final int STATE_FIVE = 5;
    public static final int STATE_SIX = 6;
    public static final int STATE_SEVEN = 7;
    public static final int STATE_EIGHT = 8;
    public static final int STATE_TEN = 10;

    /**
     * SOURCE retention drops the annotation before run time, so only build-time lint sees it and
     * nothing checks the value once the app runs.
     */
    @IntDef({STATE_ONE, STATE_TWO, STATE_THREE, STATE_FOUR, STATE_FIVE, STATE_SIX, STATE_SEVEN, STATE_EIGHT, STATE_TEN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PrescriptionStatus {
    }
}
