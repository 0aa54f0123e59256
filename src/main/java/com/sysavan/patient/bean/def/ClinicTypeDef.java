/*
 * Numbers six kinds of clinic charge from 1 to 6, limits annotated int parameters to those codes
 * through ClinicType, and turns a code into the Chinese label shown for it.
 */
package com.sysavan.patient.bean.def;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ClinicTypeDef {

    /**
     * 挂号费
     */
    public static final int REGISTRATION = 1;
    /**
     * 图文咨询
     */
    public static final int IMAGE_TEXT = 2;
    /**
     * 电话回话
     */
    public static final int PHONE = 3;
    /**
     * 视频回诊
     */
    public static final int VIDEO = 4;
    /**
     * 药费
     */
    public static final int MEDICINE_FEE = 5;
    /**
     * 诊金
     */
    public static final int HOSPITAL_FEE = 6;

    /**
     * With SOURCE retention the set is checked only by lint at build time, so at run time any int
     * can still reach getClinicTypeDes.
     */
    @IntDef({
            REGISTRATION,
            IMAGE_TEXT,
            PHONE,
            VIDEO,
            MEDICINE_FEE,
            HOSPITAL_FEE,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ClinicType {
    }

    public String getClinicTypeDes(@ClinicTypeDef.ClinicType int value) {
        switch (value) {
            case REGISTRATION:
                return "挂号费";
            case IMAGE_TEXT:
                return "图文诊费";
            case PHONE:
                return "电话诊费";
            case VIDEO:
                return "视频诊费";
            case MEDICINE_FEE:
                return "药费";
            case HOSPITAL_FEE:
                return "诊金";
        }
        // A code outside 1 to 6, such as 0 or 7, matches no case and gets an empty label.
        return "";
    }
}
