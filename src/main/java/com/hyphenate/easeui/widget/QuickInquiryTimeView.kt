/*
 * Shows the time elapsed since a consultation began, in whole minutes, and updates it once a
 * minute. start() seeds the count from the current clock minus the start timestamp, then adds one
 * per tick instead of rereading the clock. setTimeText switches to an hours-and-minutes form at 60
 * minutes.
 */
package com.hyphenate.easeui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.fh.baselib.R
import com.fh.baselib.utils.rx.RxTimer
import com.hyphenate.easeui.utils.DateTimeUtils

/**
 * 快捷问诊问诊时长view
 */
class QuickInquiryTimeView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context!!, attrs, defStyleAttr) {

    lateinit var rxTimer: RxTimer

    val tickMillis = 60 * 1000L  //计时器间隔
    var time = 0

    init {
        initViews()
    }

    private fun initViews() {
        text = "已问诊：XX分钟"
        textSize = 14f
        rxTimer = RxTimer()
        setTextColor(resources.getColor(R.color.white))
    }

    /**
     * 开启计时器
     */
    fun start(consultationTime: Long) {
        time = DateTimeUtils.toMinute(System.currentTimeMillis() - consultationTime).toInt()
        text = setTimeText()
        isEnabled = false
        rxTimer.interval(tickMillis) {
            // Counting ticks keeps the display in step with the timer, measured from when start
            // was called.
            time++
            text = setTimeText()
        }
    }

    fun cancel() {
        rxTimer.cancel()
    }

    private fun setTimeText(): String {
        if (time < 60) {
            return "已问诊：${time}分钟"
        } else {
            // For example, 135 minutes gives 2小时15分钟.
            return "已问诊：${time/60}小时${time%60}分钟"
        }

    }
}
