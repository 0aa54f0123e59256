/*
 * Turns message timestamps into short Chinese time labels for a chat message and for a session
 * list. Both public formatters first pass the input through normalizeMillis, so second and
 * millisecond timestamps are both accepted, and a non-positive value gives an empty string. Day
 * comparisons use midnight copies made by startOfDay in the default calendar and time zone. format
 * builds a new SimpleDateFormat with the default locale on each call.
 */
package com.quanonix.aichat.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object AiChatMsgTimeUtils {

    /**
     * Index 0 is empty so Calendar.DAY_OF_WEEK values, 1 for Sunday through 7, index the array
     * directly.
     */
    private val WEEKDAYS = arrayOf("", "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    fun getMessageTime(timestamp: Long): String {
        val thenMillis = normalizeMillis(timestamp)
        if (thenMillis <= 0) {
            return ""
        }
        val nowMillis = System.currentTimeMillis()
        // A future timestamp gives a negative difference and so takes the first branch below.
        val diffMillis = nowMillis - thenMillis
        val diffSeconds = diffMillis / 1000
        if (diffSeconds < 60) {
            return "刚刚"
        }
        // Integer division rounds down, so a 150-second difference gives 2 minutes.
        if (diffSeconds < 60 * 60) {
            return "${diffSeconds / 60}分钟前"
        }

        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = thenMillis }
        val today = now.startOfDay()
        // The clone keeps today unchanged while yesterday is moved back one day.
        val yesterday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
        val thenDay = then.startOfDay()

        // Branches are checked in order, so a time earlier today but more than an hour ago gets
        // the today prefix.
        return when {
            thenDay.timeInMillis == today.timeInMillis -> "今天 ${format(thenMillis, "HH:mm")}"
            thenDay.timeInMillis == yesterday.timeInMillis -> "昨天 ${format(thenMillis, "HH:mm")}"
            now.get(Calendar.YEAR) == then.get(Calendar.YEAR) -> format(thenMillis, "MM-dd HH:mm")
            else -> format(thenMillis, "yyyy-MM-dd HH:mm")
        }
    }

    /**
     * 会话列表时间格式：
     * - 今天：10:26
     * - 昨天：昨天 10:26
     * - 近 7 天：星期六 10:26
     * - 今年更早：10/11 10:26
     * - 跨年：23/10/11 10:26
     */
    fun getConsultListTime(timestamp: Long): String {
        val thenMillis = normalizeMillis(timestamp)
        if (thenMillis <= 0) {
            return ""
        }
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = thenMillis }
        val today = now.startOfDay()
        val thenDay = then.startOfDay()
        // Both values are midnights, so a time three calendar days back gives 3 even if fewer than
        // 72 hours have passed. A future day gives a negative count and falls into the first
        // branch.
        val diffDays = ((today.timeInMillis - thenDay.timeInMillis) / (24 * 60 * 60 * 1000L)).toInt()

        return when {
            diffDays <= 0 -> format(thenMillis, "HH:mm")
            diffDays == 1 -> "昨天 ${format(thenMillis, "HH:mm")}"
            // At 7 days the weekday shown is the same as today's.
            diffDays in 2..7 -> "${WEEKDAYS[then.get(Calendar.DAY_OF_WEEK)]} ${format(thenMillis, "HH:mm")}"
            now.get(Calendar.YEAR) == then.get(Calendar.YEAR) -> format(thenMillis, "MM/dd HH:mm")
            else -> format(thenMillis, "yy/MM/dd HH:mm")
        }
    }

    private fun Calendar.startOfDay(): Calendar {
        // Works on a clone so the receiving Calendar is not changed.
        return (this.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    private fun format(timestamp: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))
    }

    // 秒级时间戳转换为毫秒
    fun normalizeMillis(timestamp: Long): Long {
        if (timestamp <= 0L) return 0L
        // Values below the threshold are taken as seconds, so 1700000000 becomes 1700000000000,
        // while larger values pass through unchanged.
        return if (timestamp < 100000000000L) timestamp * 1000L else timestamp
    }
}
