/*
 * Three Int codes, 1 to 3, name the kind of diagnosis entered: Western diagnosis, TCM diagnosis or
 * TCM pattern. Each code has a matching label constant, and two lookups turn a code into an input
 * hint or a label.
 */
package com.dralerix.common.bean.def

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/**
 *     desc   : 诊断方式
 */
@IntDef(AilmentTypeDef.DIAGNOSE, AilmentTypeDef.DISEASE, AilmentTypeDef.DIALECTICS)
@Retention(AnnotationRetention.SOURCE)
annotation class AilmentTypeDef() {


    companion object {

        /**
         * 西医诊断
         */
        const val DIAGNOSE: Int = 1

        /**
         * 西医诊断
         */
        const val DIAGNOSE_TXT: String = "西医诊断"

        /**
         * 中医诊断
         */
        const val DISEASE: Int = 2

        /**
         * 中医诊断
         */
        const val DISEASE_TXT: String = "中医诊断"

        /**
         * 中医证型
         */
        const val DIALECTICS: Int = 3

        /**
         * 中医证型
         */
        const val DIALECTICS_TXT: String = "中医证型"

        /**
         * 获取病症Tips
         */
        fun getAilmentTypeEdtTips(ailmentType: Int): String {
            // Gives the hint for an input box; for example, code 2 gives 填写中医诊断. Unknown codes
            // give an empty string rather than failing.
            return when (ailmentType) {
                DIAGNOSE -> "填写西医诊断"
                DISEASE -> "填写中医诊断"
                DIALECTICS -> "填写中医证型"
                else -> ""
            }
        }

        /**
         * 获取病症类型名称
         */
        fun getAilmentTypeValue(ailmentType: Int): String {
            // Returns the same text as the matching *_TXT constants, but written again as
            // literals, so a label change must be made in both places.
            return when (ailmentType) {
                DIAGNOSE -> "西医诊断"
                DISEASE -> "中医诊断"
                DIALECTICS -> "中医证型"
                else -> ""
            }
        }
    }

}
