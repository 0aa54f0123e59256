/*
 * Draws x-axis labels that can span several lines. The label hook splits each formatted label on
 * newline characters and draws every piece at the same x, stacking the pieces downward.
 */
package com.quanonix.record.chart

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * 自定义画笔，支持x轴显示多行文本
 */
class CustomXAxisRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) :
    XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabel(
        c: Canvas,
        formattedLabel: String,
        x: Float,
        y: Float,
        anchor: MPPointF,
        angleDegrees: Float
    ) {
        // A label with no newline gives one piece, so single-line labels draw at y unchanged.
        val lines = formattedLabel.split("\n")
        for (i in lines.indices) {
            val line = lines[i];
            val vOffset = i * mAxisLabelPaint.textSize;
            Utils.drawXAxisValue(c, line, x, y + vOffset, mAxisLabelPaint, anchor, angleDegrees)
        }
    }
}
