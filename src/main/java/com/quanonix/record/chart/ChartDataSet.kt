package com.quanonix.record.chart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

/**
 * values is var so ChartDataConverter can replace an empty list with a single (-1, -1)
 * placeholder.
 */
data class ChartDataSet(
    val label: String,                      // 图表名
    val color: Int,                         // 点 和 线的颜色
    var values: List<Entry>,                // 图表数据
    val lineWidth: Float = 2f,              // 线宽
    val showCircles: Boolean = true,        // 展示点
    val circleRadius: Float = 3f,           // 点的半径
    val mode: LineDataSet.Mode = LineDataSet.Mode.LINEAR,           //模式 折线 平滑
)
