package com.dralerix.common.bean.def;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Drug type codes as strings, the same codes held in WaitInfoBean.typeid. They must stay
 * compile-time constants to serve as case labels.
 */
public class MedicinesStateTypeDef {
    public final static String PIECES="1";//饮片
    public final static String PARTICLE="2";//颗粒
    public final static String WESTERN_MEDICINE="4";//西药
    public final static String CHINESE_PATENT_MEDICINE="3";//中成药
    public final static String WATER_PILL ="5";//水丸
    public final static String OINTMENT_PRESCRIPTION="6";//膏方
    public final static String POWDER="7";//粉剂
    public final static String HONEY_PILL="8";//蜜丸
    public final static String XIAOMI_PILL="9";//小蜜丸

    /**
     * Codes with no matching case return "". A null drugType throws NullPointerException from the
     * String switch.
     */
    public String getDrugTypeDesc(String drugType) {
        String desc = "";
        switch (drugType) {

            case MedicinesStateTypeDef.PIECES:
                desc = "饮片";
                break;

            case MedicinesStateTypeDef.PARTICLE:
                desc = "颗粒";
                break;

            case MedicinesStateTypeDef.CHINESE_PATENT_MEDICINE:
                desc = "中成药";
                break;

            case MedicinesStateTypeDef.WESTERN_MEDICINE:
                desc = "西药";
                break;

            case MedicinesStateTypeDef.WATER_PILL:
                desc = "水丸";
                break;

            case MedicinesStateTypeDef.OINTMENT_PRESCRIPTION:
                desc = "膏方";
                break;

            case MedicinesStateTypeDef.POWDER:
                desc = "粉剂";
                break;

            case MedicinesStateTypeDef.HONEY_PILL:
                desc = "蜜丸";
                break;

            case MedicinesStateTypeDef.XIAOMI_PILL:
                desc = "小蜜丸";
                break;
        }
        return desc;
    }

    /**
     * Kept only in source. It declares no allowed values itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MedicineStateType {
    }
}
