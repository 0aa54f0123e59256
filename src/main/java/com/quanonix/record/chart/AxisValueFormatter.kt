/*
 * Declares how a chart turns an axis value and its index into label text.
 */
package com.quanonix.record.chart

/**
 * 坐标轴值格式化接口
 */
interface AxisValueFormatter {
    fun format(value: Float, index: Int): String
}
