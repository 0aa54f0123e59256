/*
 * Truncates a timestamp to the start of its day in the device's default time zone. For example,
 * 15:42:10.250 becomes 00:00:00.000 of the same date.
 */
package com.dralerix.xbaselib.utils

import java.util.Calendar

/**
 * 日期工具
 */
object XDateUtils {

    /** 所在那一天 0 点 0 分 0 秒的时间戳（毫秒，本地时区） */
    @JvmStatic
    fun getDayHourZero(timeMillis: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
