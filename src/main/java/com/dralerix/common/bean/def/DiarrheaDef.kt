/*
 * Two Int codes mark an item as normal (1) or carrying the 泻 flag (2), with a lookup that yields
 * the marker for the second.
 */
package com.dralerix.common.bean.def

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

@IntDef(DiarrheaDef.NORMAL, DiarrheaDef.DIARRHEA)
@Retention(AnnotationRetention.SOURCE)
annotation class DiarrheaDef {

    companion object {

        /**
         * 正常
         */
        const val NORMAL = 1

        /**
         * 泻
         */
        const val DIARRHEA = 2


        /**
         * 获取keepDiarrhea属性的字符串值
         */
        fun getDiarrheaValue(status: Int): String {
            // Code 1 and any unknown code both give an empty string, so only flagged items show a
            // mark.
            return when (status) {
                DIARRHEA -> "泻"
                else -> ""
            }
        }
    }


}
