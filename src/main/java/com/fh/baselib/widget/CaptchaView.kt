/*
 * A text view that runs a resend countdown. start() shows the remaining seconds, disables the view
 * and lets an RxTimer tick once per second. On the last tick it restores the prompt and enables
 * the view again. The setEnabled override picks the text color from the enabled state and, when
 * disabled, from whether the text contains "重新". cancel() only stops the timer.
 */
package com.fh.baselib.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.fh.baselib.R
import com.fh.baselib.utils.rx.RxTimer

/**
 * 获取验证码
 */
class CaptchaView : AppCompatTextView {


    /**
     * 获取验证码等待时间 默认60s
     */
    val time: Long = 60
    val tickMillis: Long = 1000
    lateinit var rxTimer: RxTimer


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        // The other two constructors delegate here, so every construction path creates rxTimer
        // before start() or cancel() can use it.
        initViews()
    }

    private fun initViews() {
        text = "获取验证码"
        textSize = 14F
        rxTimer = RxTimer()
    }


    fun start() {
        // The text is set before isEnabled is cleared, so the setEnabled override sees "重新" and
        // picks txtBlackD8.
        text = setTvSendColor("${time}s 后重新获取")
        isEnabled = false
        // With time = 60, the first tick (it = 0) shows "59s", and the tick at it = 59 shows "0s"
        // and then resets.
        rxTimer.interval(tickMillis) {
            //it 取值 0 ~ time-1
            text = setTvSendColor("${time - 1 - it}s 后重新获取")
            if (it == time - 1) {
                text = "获取验证码"
                // The timer is cancelled before the view is enabled, so no further tick can
                // overwrite the restored prompt.
                rxTimer.cancel()
                isEnabled = true
            }
        }

    }


    private fun setTvSendColor(str: String): SpannableString {
        val spanStr = SpannableString(str)
        val color = ForegroundColorSpan(resources.getColor(R.color.txtBlackD8))
        // The span covers the whole string, so the entire countdown text is drawn in txtBlackD8.
        spanStr.setSpan(color, 0, spanStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spanStr
    }


    fun cancel() {
        rxTimer.cancel()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setTextColor(
            resources.getColor(
                if (enabled) {
                    R.color.colorPrimary
                } else {
                    if (text.toString().contains("重新")) R.color.txtBlackD8 else R.color.txtGray_3f
                }
            )
        )
    }

}
