/*
 * Draws recorded loudness levels as a row of rounded bars, 180×40 dp unless the parent sets
 * another size. addAmplitude appends to a deque capped at the number of bars that fit the width,
 * and onDraw walks the deque from newest to oldest, placing bars from right to left.
 */
package com.dralerix.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 录音波形: a row of bars, newest on the right, each as tall as one recorded loudness level (0..1).
 */
class ChatVoiceWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    private val barWidth = 3 * density
    private val barGap = 3 * density
    private val minBar = 4 * density
    /**
     * Oldest level first, newest at the end.
     */
    private val levels = ArrayDeque<Float>()
    private val rect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
    }

    var waveColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    /** Adds one loudness level (clamped to 0..1); the oldest bar drops out when the row is full. */
    fun addAmplitude(level: Float) {
        levels.addLast(level.coerceIn(0f, 1f))
        while (levels.size > maxBars()) levels.removeFirst()
        invalidate()
    }

    fun reset() {
        levels.clear()
        invalidate()
    }

    /**
     * Before layout the width is 0, so 30 bars are kept; after layout each bar takes 6 dp, so a
     * 180 dp view also holds 30.
     */
    private fun maxBars(): Int = if (width <= 0) 30 else (width / (barWidth + barGap)).toInt().coerceAtLeast(1)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((180 * density).toInt(), widthMeasureSpec),
            resolveSize((40 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        var x = width - barWidth
        for (level in levels.reversed()) {
            // Once a bar would start left of the view, it and all older bars are skipped.
            if (x < 0) break
            // The bar height grows from minBar at level 0 to the full view height at level 1 and
            // is centred vertically, e.g. level 0.5 in a 40 dp view gives 22 dp.
            val h = minBar + (height - minBar) * level
            rect.set(x, centerY - h / 2, x + barWidth, centerY + h / 2)
            canvas.drawRoundRect(rect, barWidth / 2, barWidth / 2, paint)
            x -= barWidth + barGap
        }
    }
}
