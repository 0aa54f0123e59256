/*
 * Maps X values to a fixed label list by truncated index, so 2.7 shows labels[2]; values outside
 * the list give an empty string, and axis labels use the same lookup.
 */
package com.quanonix.record.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

// 按索引从标签列表中取 X 轴文字，越界时返回空串
class ChartLabelXAxisFormatter(private val labels: List<String>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val index = value.toInt()
        return if (index >= 0 && index < labels.size) {
            labels[index]
        } else ""
    }

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return getFormattedValue(value)
    }
}
