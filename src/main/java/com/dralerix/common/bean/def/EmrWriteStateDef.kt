/*
 * Three String codes record how far a medical record form has been filled in, from "1" (not
 * filled) to "3" (filled), with a lookup for the status text.
 */
package com.dralerix.common.bean.def

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@StringDef(
    EmrWriteStateDef.FILLED,
    EmrWriteStateDef.NOT_FILLED,
    EmrWriteStateDef.NEED_TO_IMPROVE
)
@Retention(AnnotationRetention.SOURCE)
annotation class EmrWriteStateDef {
    companion object {
        /**
         * 已填写
         */
        const val FILLED: String = "3"

        /**
         * 资料不完整
         */
        const val NEED_TO_IMPROVE: String = "2"

        /**
         * 未填写
         */
        const val NOT_FILLED: String = "1"

        fun getEmrStateDesc(state: String): String {
            // Only "1" and "2" are tested. "3" and any other string, such as "4", read as 已填写.
            return if (state == NOT_FILLED) {
                "资料未填写"
            } else if (state == NEED_TO_IMPROVE) {
                "资料不完整"
            } else {
                "已填写"
            }
        }

    }
}
