/*
 * Adapts the config's xAxisLabelFormatter to MPAndroidChart, passing each value with its truncated
 * Int, and requires that formatter to be non-null.
 */
package com.quanonix.record.chart

import com.github.mikephil.charting.formatter.ValueFormatter

// 将配置中的 X 轴格式化方法包装为 ValueFormatter
class ChartConfigXAxisFormatter(private val config: ChartConfig) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return config.xAxisLabelFormatter!!.format(value, value.toInt())
    }
}
