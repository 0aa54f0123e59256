package com.fh.baselib.utils

import java.util.Calendar

object DateUtils {
    /** the timestamp (ms) of 00:00:00 of the day holding timestamp */
    @JvmStatic
    fun getDayHourZero(timestamp: Long): Long {
        val c = Calendar.getInstance()
        c.timeInMillis = timestamp
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }
}
