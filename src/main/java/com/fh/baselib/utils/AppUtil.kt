/*
 * Reads facts about the installed app and the device, builds a dial intent, checks whether the app
 * is running or in the foreground, and clears a screen's window background.
 */
package com.fh.baselib.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.provider.Settings

object AppUtil {
    @JvmStatic
    fun getPackageInfo(context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)

    @JvmStatic
    fun getVersionName(context: Context): String = getPackageInfo(context).versionName ?: ""

    @Suppress("DEPRECATION")
    @JvmStatic
    fun getVersionCode(context: Context): Int = getPackageInfo(context).versionCode

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** an intent that opens the dialer with the number filled in */
    @JvmStatic
    fun callPhone(phoneNum: String): Intent =
        Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNum")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /** whether a task of this app is running */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isAppRunning(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the first 100 tasks are looked at, and on newer systems getRunningTasks returns
        // only the caller's own tasks.
        return am.getRunningTasks(100).any { it.baseActivity?.packageName == context.packageName }
    }

    /** whether this app's process is in the foreground */
    @JvmStatic
    fun isRunningForeground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list gives false; so does a process whose importance is anything but
        // IMPORTANCE_FOREGROUND, e.g. IMPORTANCE_VISIBLE.
        return am.runningAppProcesses?.any {
            it.processName == context.packageName &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } == true
    }

    /** lets a screen show what lies behind it */
    @JvmStatic
    fun convertActivityToTranslucent(activity: Activity) {
        activity.window.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
