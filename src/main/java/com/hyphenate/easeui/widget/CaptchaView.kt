/*
 * A text view used as a remind button with a countdown. start() shows the label with "(30s)",
 * disables the view and ticks every second. When the last tick arrives it restores the plain
 * label, re-enables the view and cancels the timer. The setEnabled override swaps the background
 * drawable between the enabled and disabled versions, so every enable change also restyles the
 * view.
 */
package com.hyphenate.easeui.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.fh.baselib.R
import com.fh.baselib.utils.rx.RxTimer

class CaptchaView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context!!, attrs, defStyleAttr) {

    lateinit var rxTimer: RxTimer

    /**
     * time and tickMillis are declared above init, so they are set before initViews runs.
     */
    val time = 30L  //倒计时秒
    val tickMillis = 1000L  //计时器间隔

    init {
        initViews()
    }

    private fun initViews() {
        text = "提醒患者填写问诊单"
        textSize = 14f
        rxTimer = RxTimer()
    }

    /**
     * 开启计时器
     */
    fun start() {
        // The first tick arrives only after tickMillis, so the full 30s is shown straight away.
        text = setTvSendColor("提醒患者填写问诊单(${time}s)")
        isEnabled = false
        rxTimer.interval(tickMillis) {
            // `it` is the tick index from 0. With time = 30, tick 0 shows 29s and tick 29 shows
            // 0s.
            text = setTvSendColor("提醒患者填写问诊单(${time - 1 - it}s)")
            // At tick 29 the countdown text is replaced at once with the plain label, and the
            // timer stops, so no negative count is ever shown.
            if (it == (time - 1)) {
                //如果计时器到最后, 则结束
                isEnabled = true
                text = "提醒患者填写问诊单"
                rxTimer.cancel()
            }
        }
    }

    private fun setTvSendColor(text: String): SpannableString {
        // The span covers the whole string and sets one color.
        val color = resources.getColor(R.color.white)
        val style = SpannableString(text)
        style.setSpan(
            ForegroundColorSpan(color),
            0, text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return style
    }

    fun cancel() {
        // This only stops the ticks. The enabled state and the current text stay as they are.
        rxTimer.cancel()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setTextColor(resources.getColor(R.color.white))
        background = if (enabled) {
            resources.getDrawable(R.drawable.bg_remind_inquiry_yes)
        } else {
            resources.getDrawable(R.drawable.bg_remind_inquiry_no)
        }
    }

}
