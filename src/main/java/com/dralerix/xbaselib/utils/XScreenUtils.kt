/*
 * Reads the screen size and converts dp to pixels using the display metrics of the given context.
 */
package com.dralerix.xbaselib.utils

import android.content.Context

/**
 * 屏幕尺寸与 dp/px 换算
 */
object XScreenUtils {

    /** dp 转 px（四舍五入）；没有 Context 时取系统的屏幕密度 */
    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int {
        val scale = (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
