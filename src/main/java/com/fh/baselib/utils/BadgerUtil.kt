package com.fh.baselib.utils

import android.content.Context

/**
 * The unread count shown on the launcher icon. Launchers read it from the broadcast below; the
 * count is kept so the app can read it back.
 */
object BadgerUtil {
    var badgeCount = 0
        private set

    @JvmStatic
    fun addBadger(context: Context, count: Int) {
        badgeCount = if (count < 0) 0 else count
        val intent = android.content.Intent("android.intent.action.BADGE_COUNT_UPDATE")
        intent.putExtra("badge_count", badgeCount)
        intent.putExtra("badge_count_package_name", context.packageName)
        context.sendBroadcast(intent)
    }
}
