/*
 * Three codes for the kind of a diagnosis entry. Two parallel switches resolve each code: one to a
 * short lowercase key and one to a Chinese display label.
 */
package com.sysavan.patient.bean.def;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DiseaseDialecticalTypeDef {

    public static final int DIAGNOSIS = 1;
    public static final int DISEASE = 2;
    public static final int DIALECTICAL = 3;

    @IntDef({DIAGNOSIS, DISEASE, DIALECTICAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DiseaseDialecticalType {
    }

    /**
     * DIAGNOSIS maps to the key "icd-10", while the other two map to plain words. An unknown code
     * returns an empty string.
     */
    public String DiseaseDialecticalTypeDesc(@DiseaseDialecticalType int value) {
        switch (value) {
            case DIAGNOSIS:
                return "icd-10";
            case DISEASE:
                return "disease";
            case DIALECTICAL:
                return "dialectical";
        }
        return "";
    }

    /**
     * Uses the same cases as DiseaseDialecticalTypeDesc, so a new code must be added to both
     * switches, or one of them returns an empty string for it.
     */
    public String DiseaseDialecticalTypeDescValue(@DiseaseDialecticalType int value) {
        switch (value) {
            case DIAGNOSIS:
                return "诊断";
            case DISEASE:
                return "辨病";
            case DIALECTICAL:
                return "辨证";
        }
        return "";
    }
}
