package com.hx.chat.utils

import android.os.Build

/** Device checks for the start-up and push code (notch/cutout and vendor-specific handling). */
object CutoutUtil {
    /** True on Huawei and Honor devices (their push and notch handling differ). */
    @JvmStatic
    fun isHuaWei(): Boolean {
        val manufacturer = Build.MANUFACTURER ?: return false
        return manufacturer.equals("HUAWEI", ignoreCase = true) || manufacturer.equals("HONOR", ignoreCase = true)
    }
}
