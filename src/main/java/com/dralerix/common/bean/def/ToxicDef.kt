/*
 * Two Int codes mark an item as normal (1) or toxic (2), with a lookup that yields the 毒 marker
 * for the second.
 */
package com.dralerix.common.bean.def

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/**
 *     desc   : 是否有毒
 */
@IntDef(ToxicDef.NORMAL, ToxicDef.TOXIC)
@Retention(AnnotationRetention.SOURCE)
annotation class ToxicDef {

    companion object {

        /**
         * 正常
         */
        const val NORMAL = 1

        /**
         * 有毒
         */
        const val TOXIC = 2


        /**
         * 获取keepToxic属性的字符串值
         */
        fun getToxicValue(status: Int): String {
            // Only code 2 produces 毒; 1 and any unknown code give an empty string.
            return when (status) {
                ToxicDef.TOXIC -> "毒"
                else -> ""
            }
        }
    }


}
