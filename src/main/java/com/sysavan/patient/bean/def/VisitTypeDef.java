/*
 * Consultation type codes, expert 1, special needs 2 and ordinary 3, with a lookup to a short
 * Chinese label.
 */
package com.sysavan.patient.bean.def;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VisitTypeDef {

    //咨询类型（1：专家咨询 2：特需 3：普通）
    @IntDef({
            EXPERT,
            SPECIAL_NEEDS,
            ORDINARY
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface VisitType {
    }

    //专家
    public final static int EXPERT = 1;
    //特需
    public final static int SPECIAL_NEEDS = 2;
    //普通
    public final static int ORDINARY = 3;

    /**
     * Maps a visit type code to its label, so SPECIAL_NEEDS (2) gives 特需; values outside 1 to 3
     * give an empty string.
     */
    public String getDayDesc(@VisitType int visit) {
        String dayDesc = "";
        switch (visit) {
            case EXPERT:
                dayDesc = "专家";
                break;
            case SPECIAL_NEEDS:
                dayDesc = "特需";
                break;
            case ORDINARY:
                dayDesc = "普通";
                break;
        }
        return dayDesc;
    }

}
