/*
 * Three Int codes give the level of a standard (enterprise 1, provincial 2, national 3), and one
 * lookup turns a code into its short label.
 */
package com.dralerix.common.bean.def

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/**
 * 国标，省标
 */
@IntDef(StandardType.ENTERPRISE, StandardType.PROVINCE, StandardType.NATIONAL_STANDARD)
@Retention(AnnotationRetention.SOURCE)
annotation class StandardType {
    companion object {
        /**
         * 1-企标
         */
        const val ENTERPRISE: Int = 1

        /**
         * 2-省标
         */
        const val PROVINCE: Int = 2

        /**
         * 3-国标
         */
        const val NATIONAL_STANDARD: Int = 3


        /**
         * 标准描述
         */
        fun sandardTypeDesc(standardType: Int): String {
            // Unknown codes, such as 0 or 4, give an empty string, so the result can be shown
            // directly without a null check.
            return when (standardType) {
                ENTERPRISE -> "企标"
                PROVINCE -> "省标"
                NATIONAL_STANDARD -> "国标"
                else -> ""
            }
        }

    }
}
