/*
 * Reports whether the device is vivo-made, matching the manufacturer exactly (ignoring case) or
 * any model name containing "vivo".
 */
package com.dralerix.xbaselib.utils

import android.os.Build

object DeviceUtil {

    /**
     * 是否是vivo
     */
    fun isVivoPhone(): Boolean {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL

        return "vivo".equals(manufacturer, ignoreCase = true) ||
                model.lowercase().contains("vivo")
    }

}
