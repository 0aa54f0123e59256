/*
 * Defines the two int codes for following and cancelling a follow, with a source-retained marker
 * annotation for parameters that take them.
 */
package com.sysavan.patient.bean.def;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AttentionStatusDef {
    public static final int ATTENTION = 1;
    public static final int CANCEL_ATTENTION = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface AttentonStatus {

    }

    public void getAttentionStatus(@AttentionStatusDef.AttentonStatus int attention) {
    }
}
