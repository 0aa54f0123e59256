/*
 * A text view that runs a countdown with RxTimer. start() disables the view and rewrites a white
 * spanned label each tick, and on the last tick it restores the plain label, cancels the timer and
 * re-enables the view.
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

class ReadAgreeView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context!!, attrs, defStyleAttr) {
    /**
     * Countdown length in seconds. The first label shows this value, and later ticks show smaller
     * values.
     */
    val time = 5L
    lateinit var rxTimer: RxTimer
    // 计时间隔（毫秒）
    val m = 1000L

    init {
        initViews()
    }

    private fun initViews() {
        text = "获取验证码"
        textSize = 18F
        rxTimer = RxTimer()
    }

    fun start() {
        // The full value is shown at once, before the first tick arrives.
        text = setTvSendColor("阅读并同意（${time}s）")
        isEnabled = false
        rxTimer.interval(m) {
            // With time 5, a callback count of 0 shows 4s and a count of 3 shows 1s. At a count of
            // 4 (time - 1) the label would read 0s, but the branch below replaces it straight
            // away.
            text = setTvSendColor("阅读并同意（${time - 1 - it}s）")
            if (it == time - 1) {
                text = "阅读并同意"
                rxTimer.cancel()
                isEnabled = true
            }
        }
    }

    private fun setTvSendColor(str: String): SpannableString {
        val spannableString = SpannableString(str)
        val colorSpan = ForegroundColorSpan(resources.getColor(R.color.white))
        spannableString.setSpan(colorSpan, 0, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    fun cancel() {
        rxTimer.cancel()
    }

    /**
     * The timer is cancelled before detach so no ticks keep updating a view that has left the
     * window.
     */
    override fun onDetachedFromWindow() {
        rxTimer.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * The text colour is reset to white for both enabled and disabled states.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setTextColor(resources.getColor(R.color.white))
    }
}
