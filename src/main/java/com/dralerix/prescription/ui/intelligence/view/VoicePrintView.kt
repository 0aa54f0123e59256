/*
 * Draws a live voice-level strip. Callers feed values through pushAmplitude, which clamps each to
 * 0..MAX_AMPLITUDE, keeps only as many as fit across the current width, and invalidates the view.
 * onDraw then paints a centre baseline and one bar per stored value from the left edge, oldest
 * first. reset empties the history.
 */
package com.dralerix.prescription.ui.intelligence.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class VoicePrintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    companion object {
        private const val MAX_AMPLITUDE = 50
    }

    /**
     * Must stay declared above the dp-based fields, since dp reads it while those fields are
     * initialised.
     */
    private val density = resources.displayMetrics.density

    private val barWidthPx = dp(1f)
    private val barGapPx = dp(2f)
    private val maxBarHeightPx = dp(50f)
    private val minVisibleHeightPx = dp(1f)

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#FA541C")
    }

    private val baselinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#E8E8E8")
        strokeWidth = dp(1f)
    }

    private val amplitudes = mutableListOf<Int>()

    /**
     * Capacity is width / 3dp (1dp bar plus 2dp gap): at density 2 and a 600px width, 600 / 6 =
     * 100 bars. Before the view has any width, capacity is 0 and nothing is dropped.
     */
    fun pushAmplitude(amplitude: Int) {
        val normalized = amplitude.coerceIn(0, MAX_AMPLITUDE)
        val currentWidth = if (width > 0) width else measuredWidth
        val barCapacity = if (currentWidth == 0) {
            0
        } else {
            (currentWidth / (barWidthPx + barGapPx)).toInt().coerceAtLeast(1)
        }

        // Only one value is dropped per push, so after the view shrinks the list can stay longer
        // than capacity; onDraw stops at the right edge.
        if (barCapacity > 0 && amplitudes.size >= barCapacity) {
            amplitudes.removeAt(0)
        }

        amplitudes.add(normalized)
        invalidate()
    }

    fun reset() {
        amplitudes.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width <= 0 || height <= 0) return

        val centerY = height / 2f
        canvas.drawLine(0f, centerY, width.toFloat(), centerY, baselinePaint)
        if (amplitudes.isEmpty()) return

        // Height scales linearly against the smaller of 50dp and the view height: amplitude 25 at
        // density 2 gives 25/50 × 100px = 50px, spanning centerY ± 25. Any non-zero amplitude is
        // drawn at least 1dp tall.
        val maxHeight = maxBarHeightPx.coerceAtMost(height.toFloat())
        var left = 0f
        amplitudes.forEach { amplitude ->
            val barHeight = if (amplitude == 0) {
                0f
            } else {
                ((amplitude / MAX_AMPLITUDE.toFloat()) * maxHeight).coerceAtLeast(minVisibleHeightPx)
            }
            val halfBarHeight = barHeight / 2f
            val top = (centerY - halfBarHeight).coerceAtLeast(0f)
            val bottom = (centerY + halfBarHeight).coerceAtMost(height.toFloat())

            canvas.drawRect(
                left,
                top,
                left + barWidthPx,
                bottom,
                barPaint
            )

            left += barWidthPx + barGapPx
            // This return leaves onDraw itself, not just the lambda, so bars past the right edge
            // are skipped.
            if (left > width) return
        }
    }

    private fun dp(value: Float): Float {
        return value * density
    }
}
