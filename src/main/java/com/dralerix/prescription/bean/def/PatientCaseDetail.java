/*
 * Maps patient case severity codes 1 to 3 to Chinese labels through a switch in an instance
 * method. A source-only annotation limits lint-checked callers to those three constants.
 */
package com.dralerix.prescription.bean.def;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PatientCaseDetail {

    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;

    @IntDef(value = {
            STATE_ONE,
            STATE_TWO,
            STATE_THREE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CaseStatus {}

    public String getPatientCaseDetail(@PatientCaseDetail.CaseStatus int status) {
        // Final and assigned exactly once per branch. The default branch makes 0, negative and
        // out-of-range codes return "" instead of failing to compile.
        final String msg;
        switch (status) {
            case STATE_ONE:
                msg = "一般";
                break;
            case STATE_TWO:
                msg = "中度";
                break;
            case STATE_THREE:
                msg = "重度";
                break;
            default:
                msg = "";
                break;
        }
        return msg;
    }
}
