/*
 * Forwards dp-to-pixel conversion to ScreenUtils, taking the dp value as a float or an int.
 */
package com.fh.baselib.utils

import android.content.Context

object DensityUtil {
    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int = ScreenUtils.dip2px(context, dpValue)

    @JvmStatic
    fun dip2px(context: Context?, dpValue: Int): Int = ScreenUtils.dip2px(context, dpValue.toFloat())
}
