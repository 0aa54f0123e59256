/*
 * Holds the review status codes 1 to 4 and converts a code to its Chinese review label through an
 * instance method.
 */
package com.sysavan.patient.bean.def;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ExamineDef {

    @IntDef({
            // The listed order (3, 4, 1, 2) differs from the numeric order; IntDef only checks
            // that a value is one of these, so the order has no effect.
            APPROVE,
            UNAPPROVE,
            UNREVIEWED,
            INREVIEW
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Examine {
    }

    //审核标识码:1=未审核，2=审核中，3=审核通过，4=审核未通过
    //未审核
    public final static int UNREVIEWED = 1;
    //审核中
    public final static int INREVIEW = 2;
    //审核通过
    public final static int APPROVE = 3;
    //审核未通过
    public final static int UNAPPROVE = 4;

    /**
     * APPROVE (3) gives the approved label and UNAPPROVE (4) the rejected one; values outside 1 to
     * 4 return an empty string.
     */
    public String getExamineDesc(@Examine int examine) {
        String examineDesc = "";
        switch (examine) {
            case UNREVIEWED:
                examineDesc = "未审核";
                break;
            case INREVIEW:
                examineDesc = "审核中";
                break;
            case APPROVE:
                examineDesc = "审核通过";
                break;
            case UNAPPROVE:
                examineDesc = "审核未通过";
                break;
        }
        return examineDesc;
    }

}
