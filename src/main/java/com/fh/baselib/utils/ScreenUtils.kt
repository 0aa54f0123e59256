/*
 * Reads screen density and size, falling back on the application context when the context is null.
 */
package com.fh.baselib.utils

import android.content.Context

object ScreenUtils {
    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int {
        val scale = (context ?: com.fh.baselib.BaseApplication.appContext).resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel; e.g. 10 dp at density 2.75 is
        // 27.5, which gives 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun getScreenWidth(context: Context?): Int =
        (context ?: com.fh.baselib.BaseApplication.appContext).resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int =
        (context ?: com.fh.baselib.BaseApplication.appContext).resources.displayMetrics.heightPixels
}
