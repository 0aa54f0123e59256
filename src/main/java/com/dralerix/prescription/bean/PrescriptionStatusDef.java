/*
 * Maps the eight prescription status codes, 1 through 8, to fixed Chinese display labels. The
 * constants and the source-only annotation let lint flag callers that pass any other int. The
 * lookup is an instance method, so callers must create an object to use it.
 */
package com.dralerix.prescription.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PrescriptionStatusDef {

    /**
     * The codes run consecutively from 1 with no zero state, so an int left at its default of 0 is
     * outside the set.
     */
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;
    public static final int STATE_FIVE = 5;
    public static final int STATE_SIX = 6;
    public static final int STATE_SEVEN = 7;
    public static final int STATE_EIGHT = 8;
    /**
     * Retention is SOURCE, so this annotation is only checked at compile time and is gone at
     * runtime. Unchecked ints still reach the switch.
     */
    @IntDef(value = {
            STATE_ONE,
            STATE_TWO,
            STATE_THREE,
            STATE_FOUR,
            STATE_FIVE,
            STATE_SIX,
            STATE_SEVEN,
            STATE_EIGHT
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PrescriptionStatus {}

    public String getPrescriptionStatusDes(@PrescriptionStatusDef.PrescriptionStatus int status) {
        // Starts as the empty string, so any code outside 1 to 8 matches no case and returns ""
        // rather than null.
        String msg = "";
        switch (status) {
            case STATE_ONE:
                msg = "待确认";
                break;
            case STATE_TWO:
                msg = "待支付";
                break;
            case STATE_THREE:
                msg = "已支付待审方";
                break;
            case STATE_FOUR:
                msg = "已支付待发药";
                break;
            case STATE_FIVE:
                msg = "已发药";
                break;
            case STATE_SIX:
                msg = "已发药待签收";
                break;
            case STATE_SEVEN:
                msg = "已收货";
                break;
            case STATE_EIGHT:
                msg = "已关闭";
                break;
        }
        // Each case breaks after assigning its label, so exactly one label is returned, for
        // example status 3 returns "已支付待审方".
        return msg;
    }
}
