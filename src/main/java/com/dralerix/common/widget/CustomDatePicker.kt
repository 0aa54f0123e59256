/*
 * A bottom dialog picks a moment between two bounds using five PickerView wheels that all write
 * into one Calendar, selected. show clamps selected into range and calls fillYears. Each fill step
 * sets its wheel's range from the bounds, clamps selected into that range and calls the next step,
 * down to minutes. A wheel's select listener updates selected and refills only the wheels below
 * it, so a new year can narrow or widen the month, day, hour and minute ranges. A bound limits a
 * wheel only when all larger fields match that bound.
 */
package com.dralerix.common.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralerix.common.databinding.DialogDatePickerBinding
import com.dralerix.common.utils.XDateFormatUtils
import java.util.Calendar

/**
 * 日期选择对话框: year / month / day (and hour / minute unless setCanShowPreciseTime(false)) wheels
 * limited to [startDate, endDate], both given as "yyyy-MM-dd HH:mm". Confirm hands the picked
 * moment (seconds 0; 00:00 when the time wheels are hidden, day 1 when the day wheel is hidden)
 * to onDateSelectListener.
 */
class CustomDatePicker(
    private val context: Context,
    private val onDateSelectListener: ResultHandler,
    startDate: String,
    endDate: String
) {

    fun interface ResultHandler {
        fun handle(timestamp: Long)
    }

    private val binding = DialogDatePickerBinding.inflate(LayoutInflater.from(context))
    private val dialog = Dialog(context)

    private val begin = Calendar.getInstance().apply {
        timeInMillis = XDateFormatUtils.str2Long(startDate, true)
    }
    private val end = Calendar.getInstance().apply {
        timeInMillis = XDateFormatUtils.str2Long(endDate, true)
    }
    /**
     * Shared state of all wheels; seconds and milliseconds are zeroed in show.
     */
    private val selected = Calendar.getInstance()

    private var canShowPreciseTime = true
    private var canShowDay = true
    private var canShowYear = true

    init {
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.tvCancel.text = "取消"
        binding.tvConfirm.text = "确定"
        binding.tvHourUnit.text = "时"
        binding.tvMinuteUnit.text = "分"
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        binding.tvConfirm.setOnClickListener {
            // getSelectedTime applies the hidden-wheel rules before the value is reported.
            onDateSelectListener.handle(getSelectedTime())
            dialog.dismiss()
        }
        // The day is set to 1 before the year changes, so that, e.g., 29 Feb 2024 moved to 2023
        // does not roll into March; the old day is then capped at the month's length, here 28.
        binding.dpvYear.setOnSelectListener { _, s ->
            val day = selected.get(Calendar.DAY_OF_MONTH)
            selected.set(Calendar.DAY_OF_MONTH, 1)
            selected.set(Calendar.YEAR, s.toInt())
            selected.set(Calendar.DAY_OF_MONTH, day.coerceAtMost(selected.getActualMaximum(Calendar.DAY_OF_MONTH)))
            fillMonths()
        }
        binding.dpvMonth.setOnSelectListener { _, s ->
            selected.set(Calendar.DAY_OF_MONTH, 1)
            selected.set(Calendar.MONTH, s.toInt() - 1)
            fillDays()
        }
        binding.dpvDay.setOnSelectListener { _, s ->
            selected.set(Calendar.DAY_OF_MONTH, s.toInt())
            fillHours()
        }
        binding.dpvHour.setOnSelectListener { _, s ->
            selected.set(Calendar.HOUR_OF_DAY, s.toInt())
            fillMinutes()
        }
        binding.dpvMinute.setOnSelectListener { _, s ->
            selected.set(Calendar.MINUTE, s.toInt())
        }
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

    /** 是否显示时和分 */
    fun setCanShowPreciseTime(canShowPreciseTime: Boolean) {
        this.canShowPreciseTime = canShowPreciseTime
        val visibility = if (canShowPreciseTime) View.VISIBLE else View.GONE
        binding.dpvHour.visibility = visibility
        binding.dpvMinute.visibility = visibility
        binding.tvHourUnit.visibility = visibility
        binding.tvMinuteUnit.visibility = visibility
    }

    /** 是否显示日 */
    fun setCanShowDay(canShowDay: Boolean) {
        this.canShowDay = canShowDay
        binding.dpvDay.visibility = if (canShowDay) View.VISIBLE else View.GONE
    }

    /** 显示年 */
    fun setCanShowYear() {
        canShowYear = true
        binding.dpvYear.visibility = View.VISIBLE
    }

    fun setCanShowAnim(canShowAnim: Boolean) {
        wheels().forEach { it.setCanShowAnim(canShowAnim) }
    }

    fun setScrollLoop(canLoop: Boolean) {
        wheels().forEach { it.setCanScrollLoop(canLoop) }
    }

    /**
     * Opens the dialog on timestamp, moved into the allowed range when it lies outside.
     */
    fun show(timestamp: Long) {
        // When begin is after end the range is empty and the dialog is not shown.
        if (begin.timeInMillis > end.timeInMillis) return
        // For example, a timestamp before begin opens the dialog on begin.
        selected.timeInMillis = timestamp.coerceIn(begin.timeInMillis, end.timeInMillis)
        selected.set(Calendar.SECOND, 0)
        selected.set(Calendar.MILLISECOND, 0)
        fillYears()
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    /** The picked moment as the confirm button reports it. */
    fun getSelectedTime(): Long {
        // Works on a copy, so the hidden-field rules do not change what the wheels show.
        val c = selected.clone() as Calendar
        if (!canShowDay) c.set(Calendar.DAY_OF_MONTH, 1)
        if (!canShowPreciseTime) {
            c.set(Calendar.HOUR_OF_DAY, 0)
            c.set(Calendar.MINUTE, 0)
        }
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.timeInMillis
    }

    private fun wheels() = listOf(binding.dpvYear, binding.dpvMonth, binding.dpvDay, binding.dpvHour, binding.dpvMinute)

    /**
     * Returns the selected year itself, not a comparison.
     */
    private fun sameYear() = selected.get(Calendar.YEAR)
    /**
     * True when the selected month is begin's month; the day and hour checks below build on it, so
     * a bound narrows a smaller wheel only when all larger fields equal that bound.
     */
    private fun atBeginMonth() = sameYear() == begin.get(Calendar.YEAR) && selected.get(Calendar.MONTH) == begin.get(Calendar.MONTH)
    private fun atEndMonth() = sameYear() == end.get(Calendar.YEAR) && selected.get(Calendar.MONTH) == end.get(Calendar.MONTH)
    private fun atBeginDay() = atBeginMonth() && selected.get(Calendar.DAY_OF_MONTH) == begin.get(Calendar.DAY_OF_MONTH)
    private fun atEndDay() = atEndMonth() && selected.get(Calendar.DAY_OF_MONTH) == end.get(Calendar.DAY_OF_MONTH)
    private fun atBeginHour() = atBeginDay() && selected.get(Calendar.HOUR_OF_DAY) == begin.get(Calendar.HOUR_OF_DAY)
    private fun atEndHour() = atEndDay() && selected.get(Calendar.HOUR_OF_DAY) == end.get(Calendar.HOUR_OF_DAY)

    /** Fills a wheel with from..to and keeps the selected value inside it. */
    private fun fill(picker: PickerView, from: Int, to: Int, current: Int, pad: Boolean): Int {
        // The value is clamped into from..to and returned so callers write it back into selected.
        // The wheel index is value minus from, and a one-value range disables scrolling.
        val value = current.coerceIn(from, to)
        // With pad, values get two digits, e.g. 3 becomes "03"; the listeners' toInt reads both
        // forms.
        picker.setDataList((from..to).map { if (pad) String.format("%02d", it) else it.toString() })
        picker.setSelected(value - from)
        picker.setCanScroll(to > from)
        return value
    }

    private fun fillYears() {
        val year = fill(binding.dpvYear, begin.get(Calendar.YEAR), end.get(Calendar.YEAR), selected.get(Calendar.YEAR), false)
        selected.set(Calendar.YEAR, year)
        fillMonths()
    }

    private fun fillMonths() {
        // Calendar months are 0-based and the wheel shows them 1-based, hence the +1 here and the
        // -1 when writing back.
        val from = if (sameYear() == begin.get(Calendar.YEAR)) begin.get(Calendar.MONTH) + 1 else 1
        val to = if (sameYear() == end.get(Calendar.YEAR)) end.get(Calendar.MONTH) + 1 else 12
        val day = selected.get(Calendar.DAY_OF_MONTH)
        // The same day-1 guard as in the year listener, applied while the month is moved into
        // range.
        selected.set(Calendar.DAY_OF_MONTH, 1)
        val month = fill(binding.dpvMonth, from, to, selected.get(Calendar.MONTH) + 1, true)
        selected.set(Calendar.MONTH, month - 1)
        selected.set(Calendar.DAY_OF_MONTH, day.coerceAtMost(selected.getActualMaximum(Calendar.DAY_OF_MONTH)))
        fillDays()
    }

    private fun fillDays() {
        val from = if (atBeginMonth()) begin.get(Calendar.DAY_OF_MONTH) else 1
        // Outside the last month, the range ends at the month's real length, e.g. 29 for February
        // 2024.
        val to = if (atEndMonth()) end.get(Calendar.DAY_OF_MONTH) else selected.getActualMaximum(Calendar.DAY_OF_MONTH)
        val day = fill(binding.dpvDay, from, to, selected.get(Calendar.DAY_OF_MONTH), true)
        selected.set(Calendar.DAY_OF_MONTH, day)
        fillHours()
    }

    private fun fillHours() {
        val from = if (atBeginDay()) begin.get(Calendar.HOUR_OF_DAY) else 0
        // Hours run 0..23 except on a bound day; e.g. an end of 18:30 limits that day to 0..18.
        val to = if (atEndDay()) end.get(Calendar.HOUR_OF_DAY) else 23
        val hour = fill(binding.dpvHour, from, to, selected.get(Calendar.HOUR_OF_DAY), true)
        selected.set(Calendar.HOUR_OF_DAY, hour)
        fillMinutes()
    }

    private fun fillMinutes() {
        val from = if (atBeginHour()) begin.get(Calendar.MINUTE) else 0
        // Minutes are limited only when both day and hour equal a bound; with an end of 18:30 and
        // hour 18 they run 0..30.
        val to = if (atEndHour()) end.get(Calendar.MINUTE) else 59
        val minute = fill(binding.dpvMinute, from, to, selected.get(Calendar.MINUTE), true)
        selected.set(Calendar.MINUTE, minute)
    }
}
