/*
 * Names the three drug type codes (herbal 1, Chinese patent drug 2, western drug 3) and maps a
 * code to its Chinese label.
 */
package com.sysavan.patient.bean.def;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DrugTypeDef {

    //药品类型 1:中草药 2:中成药 3:西药
    @IntDef({
            // Lint flags an argument outside these three constants only at build time, because
            // retention is SOURCE.
            HERBAL,
            CHINESE_PATENT_DRUGS,
            WESTERN_DRUG
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface DrugType {
    }

    //中草药
    public static final int HERBAL = 1;
    //中成药
    public static final int CHINESE_PATENT_DRUGS = 2;
    //西药
    public static final int WESTERN_DRUG = 3;


    /**
     * Returns the label for 1, 2 or 3; any other int keeps the empty default, so 4 yields "".
     */
    public String getDrugTypeDesc(@DrugType int drugType) {
        String drugTypeDesc = "";
        switch (drugType) {
            case HERBAL:
                drugTypeDesc = "中草药";
                break;
            case CHINESE_PATENT_DRUGS:
                drugTypeDesc = "中成药";
                break;
            case WESTERN_DRUG:
                drugTypeDesc = "西药";
                break;
        }
        return drugTypeDesc;
    }
}
