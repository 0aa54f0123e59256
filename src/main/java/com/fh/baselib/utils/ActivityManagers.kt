package com.fh.baselib.utils

import android.app.Activity
import com.dralerix.common.utils.ActivityManagers as CommonActivityManagers

/**
 * The stack of open screens, under the name the MVP screens use: the one stack of
 * com.dralerix.common.utils.ActivityManagers, so both names see the same screens.
 */
object ActivityManagers {

    @JvmStatic
    fun getInstance(): ActivityManagers = this

    fun addActivity(activity: Activity) = CommonActivityManagers.addActivity(activity)

    @get:JvmName("currentActivityProperty")
    val currentActivity: Activity?
        get() = CommonActivityManagers.getCurrentActivity()

    fun getCurrentActivity(): Activity? = currentActivity

    fun finishActivity(activity: Activity?) {
        if (activity != null) CommonActivityManagers.finishActivity(activity)
    }

    fun finishActivity(cls: Class<*>) = CommonActivityManagers.finishActivity(cls)

    fun exitApp() = CommonActivityManagers.exitApp()

    fun AppExit() = exitApp()
}
