/*
 * Wraps the platform DatePickerDialog. The constructor parses both bounds once, and show() clamps
 * the opening day into them. The callback receives midnight of the picked day, clamped to the
 * range again.
 */
package com.fh.baselib.widget.datepicker

import android.app.DatePickerDialog
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Picks a day between beginTime and endTime ("yyyy-MM-dd HH:mm") and hands back its timestamp.
 */
class CustomDatePicker(
    private val context: Context,
    private val callback: Callback,
    beginTime: String,
    endTime: String
) {
    interface Callback {
        fun onTimeSelected(timestamp: Long)
    }

    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    /**
     * Begin text that does not match the pattern makes parse throw, so construction fails.
     */
    private val begin: Long = format.parse(beginTime)?.time ?: 0
    private val end: Long = format.parse(endTime)?.time ?: System.currentTimeMillis()
    private var canShowPreciseTime = false
    private var canShowAnim = true
    private var scrollLoop = true

    fun setCanShowPreciseTime(canShowPreciseTime: Boolean) {
        this.canShowPreciseTime = canShowPreciseTime
    }

    fun setCanShowAnim(canShowAnim: Boolean) {
        this.canShowAnim = canShowAnim
    }

    fun setScrollLoop(scrollLoop: Boolean) {
        this.scrollLoop = scrollLoop
    }

    /** opens at timestamp (kept within the range) */
    fun show(timestamp: Long) {
        val c = Calendar.getInstance()
        // Keeps the opening day inside the range, so a timestamp after end opens at end.
        c.timeInMillis = timestamp.coerceIn(begin, end)
        val dialog = DatePickerDialog(context, { _, y, m, d ->
            val picked = Calendar.getInstance()
            // Sets the time of day to 00:00:00.000 in the default time zone.
            picked.set(y, m, d, 0, 0, 0)
            picked.set(Calendar.MILLISECOND, 0)
            // Clamps the result again, so picking the begin day returns begin itself when begin is
            // later than midnight. For example, a begin of 09:30 returns 09:30 rather than 00:00.
            callback.onTimeSelected(picked.timeInMillis.coerceIn(begin, end))
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
        // minDate and maxDate keep the dialog from offering days outside the range.
        dialog.datePicker.minDate = begin
        dialog.datePicker.maxDate = end
        dialog.show()
    }
}
