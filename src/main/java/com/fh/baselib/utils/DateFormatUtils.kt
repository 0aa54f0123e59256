package com.fh.baselib.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatUtils {
    private const val DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd"
    private const val DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm"

    private fun format(pattern: String, time: Long) = SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))

    /** ms to "yyyy-MM-dd", or "yyyy-MM-dd HH:mm" when showTime */
    @JvmStatic
    fun long2Str(timestamp: Long, showTime: Boolean): String =
        format(if (showTime) DATE_FORMAT_PATTERN_YMD_HM else DATE_FORMAT_PATTERN_YMD, timestamp)

    /** seconds to the same forms as long2Str */
    @JvmStatic
    fun long1000Str(timestamp: Long, showTime: Boolean): String = long2Str(timestamp * 1000, showTime)

    /** seconds to "HH:mm" */
    @JvmStatic
    fun long1000HM(timestamp: Long): String = format("HH:mm", timestamp * 1000)

    /** ms to "MM-dd", or "MM-dd HH:mm" when showTime */
    @JvmStatic
    fun longM2Str(timestamp: Long, showTime: Boolean): String = format(if (showTime) "MM-dd HH:mm" else "MM-dd", timestamp)

    /** ms formatted with pattern */
    @JvmStatic
    fun longPrecise(timestamp: Long, pattern: String): String = format(pattern, timestamp)

    /** "yyyy-MM-dd HH:mm" (or "yyyy-MM-dd") to ms; 0 when it can't be read */
    @JvmStatic
    fun str2Long(dateStr: String, showTime: Boolean): Long = try {
        SimpleDateFormat(if (showTime) DATE_FORMAT_PATTERN_YMD_HM else DATE_FORMAT_PATTERN_YMD, Locale.CHINA).parse(dateStr)?.time ?: 0
    } catch (e: Exception) {
        0
    }

    /** "yyyy-MM-dd" to "yyyy年MM月dd日" */
    @JvmStatic
    fun strToStr(dateStr: String): String = try {
        val date = SimpleDateFormat(DATE_FORMAT_PATTERN_YMD, Locale.CHINA).parse(dateStr)
        SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date!!)
    } catch (e: Exception) {
        dateStr
    }

    /** "yyyy-MM-dd HH:mm" to "HH:mm" */
    @JvmStatic
    fun longHM(dateStr: String): String = try {
        val date = SimpleDateFormat(DATE_FORMAT_PATTERN_YMD_HM, Locale.CHINA).parse(dateStr)
        SimpleDateFormat("HH:mm", Locale.CHINA).format(date!!)
    } catch (e: Exception) {
        dateStr
    }

    /** whether a period given in ms ends on a later day than it begins (its callers show a "+1 day" mark then) */
    @JvmStatic
    fun longAddDay(begin: Long, end: Long): Boolean = format("yyyyMMdd", end) > format("yyyyMMdd", begin)
}
