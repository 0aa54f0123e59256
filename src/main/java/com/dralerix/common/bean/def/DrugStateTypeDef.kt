/*
 * String codes "1" to "11" name the dosage form of a drug: decoction pieces, granules, patent
 * medicine, Western drugs, several pill forms, pastes, powders, health products and empirical
 * formulas. StringDef lets lint check that an annotated String is one of them. The single lookup
 * turns a code back into its Chinese name and is marked deprecated.
 */
package com.dralerix.common.bean.def

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

/**
 * The codes are Strings compared by exact equality, so a value such as "01" matches no constant.
 */
@StringDef(
    DrugStateTypeDef.PIECES,
    DrugStateTypeDef.PARTICLES,
    DrugStateTypeDef.CHINESE_MEDICINE,
    DrugStateTypeDef.WESTERN_MEDICINE,
    DrugStateTypeDef.WATER_PILL,
    DrugStateTypeDef.OINTMENT,
    DrugStateTypeDef.POWDER,
    DrugStateTypeDef.HONEY_PILL,
    DrugStateTypeDef.SMALL_HONEY_PILL,
    DrugStateTypeDef.HEALTH_PRODUCTS,
    DrugStateTypeDef.EMPIRIAL_PRESCRIPTION
)
@Retention(AnnotationRetention.SOURCE)
annotation class DrugStateTypeDef {

    companion object {

        /**
         * 饮片
         */
        const val PIECES = "1"

        /**
         * 颗粒
         */
        const val PARTICLES = "2"

        /**
         * 中成药
         */
        const val CHINESE_MEDICINE = "3"

        /**
         * 西药
         */
        const val WESTERN_MEDICINE = "4"

        /**
         * 水丸
         */
        const val WATER_PILL = "5"

        /**
         * 膏方
         */
        const val OINTMENT = "6"

        /**
         * 粉剂
         */
        const val POWDER = "7"

        /**
         * 蜜丸
         */
        const val HONEY_PILL = "8"

        /**
         * 小蜜丸
         */
        const val SMALL_HONEY_PILL = "9"

        /**
         * 保健品
         */
        const val HEALTH_PRODUCTS = "10"

        /**
         * 经验方
         */
        const val EMPIRIAL_PRESCRIPTION = "11"

        /**
         * 获取药态类型名称，未知类型按饮片处理
         */
        @Deprecated("弃用啦")
        fun getDrugStateTypeName(drugState: String?): String {
            // No branch names PIECES: "1", null and any unknown code all fall to else and read as
            // 饮片. For example, "12" returns 饮片.
            return when (drugState) {
                PARTICLES -> "颗粒"
                CHINESE_MEDICINE -> "中成药"
                WESTERN_MEDICINE -> "西药"
                WATER_PILL -> "水丸"
                OINTMENT -> "膏方"
                POWDER -> "粉剂"
                HONEY_PILL -> "蜜丸"
                SMALL_HONEY_PILL -> "小蜜丸"
                HEALTH_PRODUCTS -> "保健品"
                // "11" is the last code. Adding a form needs a new constant, an entry in the
                // StringDef list and a branch here, or the new code shows as 饮片.
                EMPIRIAL_PRESCRIPTION -> "经验方"
                else -> "饮片"
            }
        }
    }
}
