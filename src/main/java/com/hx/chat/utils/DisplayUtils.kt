package com.hx.chat.utils

import android.content.Context

/** dp to pixel conversion for the chat screens and their adapters (the common module's conversion). */
object DisplayUtils {
    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int =
        com.dralerix.common.utils.DisplayUtils.dp2px(context, dpValue)
}
