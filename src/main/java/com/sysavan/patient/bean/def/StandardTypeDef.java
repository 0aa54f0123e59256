/*
 * Defines standard type codes as the strings "1" to "3" for national, provincial and enterprise
 * standards, and maps a code to its label.
 */
package com.sysavan.patient.bean.def;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class StandardTypeDef {

    @StringDef({
            STANDARD,
            P_STANDARD,
            C_STANDARD
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface StandardType {
    }

    //标准类型编码 1=国标 2=省标 3=企标
    public final static String STANDARD = "1";
    public final static String P_STANDARD = "2";
    public final static String C_STANDARD = "3";

    /**
     * A switch on a String calls hashCode first, so a null argument throws NullPointerException;
     * an unknown string such as "4" returns the empty default.
     */
    public String getStandardTypeDesc(@StandardType String standard) {
        String standardDesc = "";
        switch (standard) {
            case STANDARD:
                standardDesc = "国标";
                break;
            case P_STANDARD:
                standardDesc = "省标";
                break;
            case C_STANDARD:
                standardDesc = "企标";
                break;
        }
        return standardDesc;
    }

}
