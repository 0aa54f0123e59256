/*
 * Shades horizontal value bands of the y-axis behind the chart's grid lines. Callers register
 * ranges with addRange or drop them with clearRanges. On each grid-line pass, every stored range
 * is turned into pixel rows through the axis transformer and filled across the full content width.
 * Only then does the base class draw its grid lines on top. This class stores ranges but never
 * triggers a redraw itself.
 */
package com.quanonix.record.chart

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.max
import kotlin.math.min

/**
 * 多区间Y轴渲染器
 * 支持多个不同范围的区间显示
 */
class MultiRangeYAxisRenderer(
    viewPortHandler: ViewPortHandler,
    yAxis: YAxis,
    transformer: Transformer
) : YAxisRenderer(viewPortHandler, yAxis, transformer) {
    
    /**
     * Bands are drawn in insertion order, so a later overlapping band paints over an earlier one.
     */
    private val ranges = mutableListOf<Range>()
    
    data class Range(
        val minValue: Float,
        val maxValue: Float,
        val color: Int,
        val alpha: Int = 20,
        val label: String? = null
    )
    
    /**
     * 添加一个区间
     */
    fun addRange(minValue: Float, maxValue: Float, color: Int, alpha: Int = 20, label: String? = null) {
        ranges.add(Range(minValue, maxValue, color, alpha, label))
    }
    
    /**
     * 清除所有区间
     */
    fun clearRanges() {
        ranges.clear()
    }
    
    override fun renderGridLines(canvas: Canvas) {
        // 先绘制区间背景
        drawRanges(canvas)
        // 再绘制默认的网格线
        super.renderGridLines(canvas)
    }
    
    private fun drawRanges(canvas: Canvas) {
        val transformer = this.transformer
        val contentRect = RectF(
            mViewPortHandler.contentLeft(),
            mViewPortHandler.contentTop(),
            mViewPortHandler.contentRight(),
            mViewPortHandler.contentBottom()
        )
        
        ranges.forEach { range ->
            drawRange(canvas, range, contentRect, transformer!!)
        }
    }
    
    private fun drawRange(
        canvas: Canvas,
        range: Range,
        contentRect: RectF,
        transformer: Transformer
    ) {
        // 转换数值到像素坐标
        val pointMin = transformer.getPixelForValues(0f, range.minValue)
        val pointMax = transformer.getPixelForValues(0f, range.maxValue)
        
        // Pixel y grows downward, so the larger value maps to the smaller y. Taking min and max
        // orders top and bottom whichever way minValue and maxValue were given.
        val top = min(pointMin.y, pointMax.y).toFloat()
        val bottom = max(pointMin.y, pointMax.y).toFloat()
        
        // 确保在内容区域内
        val clippedTop = max(contentRect.top, top)
        val clippedBottom = min(contentRect.bottom, bottom)
        
        val rangeRect = RectF(
            contentRect.left,
            clippedTop,
            contentRect.right,
            clippedBottom
        )
        
        // 创建画笔
        val paint = Paint().apply {
            color = range.color
            // Alpha must be set after color, because setting the color also sets alpha from the
            // color's own alpha. The default of 20 out of 255 gives about 8% opacity.
            alpha = range.alpha
            style = Paint.Style.FILL
        }
        
        // 绘制区间
        canvas.drawRect(rangeRect, paint)
    }
}
