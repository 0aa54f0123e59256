package com.hx.chat.utils

import android.content.Context

/** dp to pixel conversion for the chat screens and their adapters. */
object DisplayUtils {
    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
