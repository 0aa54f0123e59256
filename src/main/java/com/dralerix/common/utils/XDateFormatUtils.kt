/*
 * Formats and parses with SimpleDateFormat in Locale.CHINA. A new formatter is built on each call,
 * so the object keeps no shared mutable state. Parsing accepts only the two patterns without
 * seconds.
 */
package com.dralerix.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date text <-> timestamp. "Precise" text carries the time of day: yyyy-MM-dd HH:mm, otherwise
 * yyyy-MM-dd.
 */
object XDateFormatUtils {
    private const val DATE_FORMAT_PATTERN = "yyyy-MM-dd"
    private const val DATE_FORMAT_PATTERN_WITH_TIME = "yyyy-MM-dd HH:mm"
    private const val DATE_FORMAT_PATTERN_WITH_SECONDS = "yyyy-MM-dd HH:mm:ss"

    /**
     * 时间戳转字符串
     */
    @JvmStatic
    fun long2Str(timestamp: Long, isPreciseTime: Boolean): String {
        return format(timestamp, if (isPreciseTime) DATE_FORMAT_PATTERN_WITH_TIME else DATE_FORMAT_PATTERN)
    }

    /**
     * 字符串转时间戳; text that does not parse gives 0.
     */
    @JvmStatic
    fun str2Long(dateStr: String, isPreciseTime: Boolean): Long {
        // parse reads only a prefix of the text. With isPreciseTime false, a date followed by a
        // time parses as midnight of that date, while a slash-separated date throws and gives 0.
        return try {
            SimpleDateFormat(
                if (isPreciseTime) DATE_FORMAT_PATTERN_WITH_TIME else DATE_FORMAT_PATTERN,
                Locale.CHINA
            ).parse(dateStr)?.time ?: 0
        } catch (e: ParseException) {
            0
        }
    }

    /**
     * 时间戳转 yyyy-MM-dd HH:mm:ss
     */
    @JvmStatic
    fun longHMS(timestamp: Long): String {
        return format(timestamp, DATE_FORMAT_PATTERN_WITH_SECONDS)
    }

    private fun format(timestamp: Long, pattern: String): String {
        // Uses the device's default time zone, so the same timestamp can give different text in
        // different zones.
        return SimpleDateFormat(pattern, Locale.CHINA).format(timestamp)
    }
}
