/*
 * Sets up an MPAndroidChart BarChart to show step totals, with one bar for each StepNumberBean at
 * its list index. The code styles the gestures and axes, labels each X position with that item's
 * date, rounds the Y maximum up to four equal steps, and scales bar width to the item count. Only
 * then does it attach the data, recompute offsets, limit the visible X window and redraw.
 */
package com.quanonix.record.chart

import android.graphics.Color
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.quanonix.record.bean.StepNumberBean
import kotlin.math.ceil
import kotlin.math.min

/**
 * 手环柱状图工具类
 */
object BarChartUtils {
    /**
     * visibleXRange is the number of bars shown at once, and the user drags to see the rest.
     */
    fun initBarChart(chart: BarChart, visibleXRange: Int = 7, dataBean: List<StepNumberBean>) {
        // 基础配置
        chart.setTouchEnabled(true)
        chart.setDragEnabled(true)
        chart.setScaleEnabled(false)
        chart.setFitBars(false)
        chart.description.isEnabled = false
        chart.axisRight.isEnabled = false // 关闭右侧坐标轴
        chart.legend.isEnabled = false
        // 动画效果
        chart.animateY(1000)
        // X轴配置
        chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            axisLineWidth = 1f
            axisLineColor = Color.parseColor("#73000000")
            textSize = 9f
            textColor = Color.parseColor("#73000000")
            setCenterAxisLabels(false)
            // Half a unit of padding on each side keeps the first and last bars inside the axis,
            // so 7 items span -0.5 to 6.5.
            axisMinimum = -0.5f
            axisMaximum = dataBean.size - 0.5f
            granularity = 1f
            setDrawGridLines(false)
            setLabelCount(min(dataBean.size, visibleXRange), false)

            // 显示日期，空格换成换行
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // A position outside the list's indices gets an empty label.
                    val index = value.toInt()
                    return if (index in dataBean.indices) {
                        // Each space becomes a line break, so the date label wraps at that point.
                        dataBean[index].measure_date.replace(" ", "\n")
                    } else ""
                }

                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    return getFormattedValue(value)
                }
            }
        }

        // Y轴配置
        val leftAxis = chart.axisLeft
        leftAxis.apply {
            setDrawAxisLine(false)  // y轴线
            setDrawGridLines(true)  // 显示y轴与x轴平行的线
            enableGridDashedLine(4f, 4f, 0f)  // 虚线
            axisMinimum = 0f       // 设置Y轴最小值为0
        }

        // Y轴最大值计算
        if (dataBean.isEmpty()) {
            // An empty list has no maximum, so the axis falls back to 10000.
            leftAxis.axisMaximum = 10000f
        } else {
            val maxValue = dataBean.maxOfOrNull { it.total_steps } ?: 0f
            // 按最大值分成4段
            val minNeeded = maxValue / 4.0f

            // 向上取到 100 的整数倍
            val granularity = ceil(minNeeded / 100f) * 100f
            // For example, a maximum of 12345 gives 3086.25 per segment, which rounds up to 3100,
            // so yMax is 12400. An all-zero list gives 0 for both values.
            val yMax = granularity * 4

            leftAxis.axisMaximum = yMax
            leftAxis.granularity = granularity
        }

        // 固定5个标签
        leftAxis.setLabelCount(5, true)

        leftAxis.apply {
            spaceTop = 15f
            textSize = 9f
            textColor = Color.parseColor("#73000000")
            gridColor = Color.parseColor("#15000000")
            gridLineWidth = 1f
        }

        // 创建柱状图条目
        val entries = dataBean.mapIndexed { index, bean ->
            BarEntry(index.toFloat(), bean.total_steps)
        }

        // 数据集配置
        val barDataSet = BarDataSet(entries, "").apply {
            color = Color.parseColor("#5AD8A6")
            valueTextColor = Color.parseColor("#D9000000")
            valueTextSize = 10f
        }

        // 创建数据对象并设置

        val barData = BarData(barDataSet)

        // 动态柱子宽度：数量少于可见范围时按比例缩小
        val barWidth = when {
            dataBean.size >= visibleXRange -> 0.2f
            else -> {
                (0.2 / visibleXRange * dataBean.size).toFloat()
            }
        }
        barData.barWidth = barWidth

        chart.data = barData
        chart.notifyDataSetChanged()

        // 强制重新计算偏移量
        chart.calculateOffsets()

        // 设置可见范围
        chart.setVisibleXRange(0f, min(dataBean.size.toFloat(), visibleXRange.toFloat()))

        chart.invalidate()
    }
}
