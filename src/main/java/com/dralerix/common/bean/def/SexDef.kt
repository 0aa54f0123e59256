package com.dralerix.common.bean.def

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

/**
 * 性别: "1" 男, "2" 女
 */
@StringDef(SexDef.MAN, SexDef.WOMAN)
@Retention(AnnotationRetention.SOURCE)
annotation class SexDef {
    companion object {
        const val MAN = "1"
        const val WOMAN = "2"

        /**
         * 性别描述: "1" gives "男", any other value "女".
         */
        fun getSexValue(@SexDef sex: String?): String {
            return if (MAN == sex) "男" else "女"
        }

        /**
         * 性别描述转类型: "男" gives "1", "女" gives "2", anything else "".
         */
        fun getSexType(sexValue: String?): String {
            return when (sexValue) {
                "男" -> MAN
                "女" -> WOMAN
                else -> ""
            }
        }
    }
}
