/*
 * Adapts an AxisValueFormatter to MPAndroidChart, passing each value with its truncated Int index.
 */
package com.quanonix.record.chart

import com.github.mikephil.charting.formatter.ValueFormatter

// 将配置中的 Y 轴格式化方法包装为 ValueFormatter
class ChartConfigYAxisFormatter(private val formatter: AxisValueFormatter) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return formatter.format(value, value.toInt())
    }
}
