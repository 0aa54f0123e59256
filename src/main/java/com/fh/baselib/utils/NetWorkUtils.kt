/*
 * Checks connectivity through the system connectivity service.
 */
package com.fh.baselib.utils

import android.content.Context
import android.net.ConnectivityManager

object NetWorkUtils {
    /** whether a network is connected now */
    @JvmStatic
    fun isConnectedByState(context: Context?): Boolean {
        // A null context or a missing service gives false.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }
}
