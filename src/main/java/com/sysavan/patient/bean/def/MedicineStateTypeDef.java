/*
 * Codes for medicine forms. Each is a distinct power of two (1, 2, 4, 8), so every code occupies
 * its own bit and no two values collide.
 */
package com.sysavan.patient.bean.def;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MedicineStateTypeDef {

    public static final int PIECES = 1;
    public static final int PARTICLE = 2;
    public static final int CHINESE_PATENT_MEDICINE = 4;
    public static final int WESTERN_MEDICINE = 8;

    /**
     * This IntDef is not in flag mode, so lint accepts one of the four values at a time, not a
     * combination such as PARTICLE | WESTERN_MEDICINE, which is 10.
     */
    @IntDef({PIECES, PARTICLE, CHINESE_PATENT_MEDICINE, WESTERN_MEDICINE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MedicineStateType {
    }

    public String getDrugTypeDesc(@MedicineStateType int value) {
        switch (value) {
            case PIECES:
                return "";
            case PARTICLE:
                return "";
            case CHINESE_PATENT_MEDICINE:
                return "";
            case WESTERN_MEDICINE:
                return "";
        }
        return "";
    }
}
