/*
 * Reads this app's own package information and switches an activity's window to translucent. The
 * version name falls back to an empty string when the package info carries none.
 */
package com.dralerix.xbaselib.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo

/**
 * 应用信息
 */
object XAppUtil {

    @JvmStatic
    fun getPackageInfo(context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)

    @JvmStatic
    fun getVersionName(context: Context): String = getPackageInfo(context).versionName ?: ""

    /**
     * 把窗口转为半透明，滑动返回时能看到下层页面。
     * Activity.convertToTranslucent is hidden API, so it is reached by reflection; where it is
     * missing the window simply stays opaque.
     */
    @JvmStatic
    fun convertActivityToTranslucent(activity: Activity) {
        try {
            // The listener interface is nested in Activity and is not public, so it is matched by
            // simple name among the declared classes.
            val listenerClass = Activity::class.java.declaredClasses
                .firstOrNull { it.simpleName.contains("TranslucentConversionListener") }
            val options = Class.forName("android.app.ActivityOptions")
            val method = Activity::class.java.getDeclaredMethod("convertToTranslucent", listenerClass, options)
            method.isAccessible = true
            // Both arguments are null: no conversion callback and no activity options.
            method.invoke(activity, null, null)
        } catch (t: Throwable) {
            XLogUtil.e("convertActivityToTranslucent: ${t.message}")
        }
    }
}
