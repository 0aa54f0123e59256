package com.quanonix.record.chart

import android.graphics.Color

/**
 * 图表配置类
 * @param xAxisMin X轴最小值 (默认0f)
 * @param xAxisMax X轴最大值 (默认24f)
 * @param yAxisMin Y轴最小值 (默认0f)
 * @param yAxisMax Y轴最大值 (默认240f)
 * @param yAxisGranularity Y轴间隔步长 (默认60f)
 * @param yAxisLabelCount Y轴标签数量 (默认5)
 * @param xAxisLabelFormatter X轴标签格式化器
 * @param yAxisLabelFormatter Y轴标签格式化器
 * @param showGridLines 是否显示网格线 (默认true)
 * @param gridLineColor 网格线颜色
 * @param enableDrag 是否启用拖动 (默认true)
 * @param enableScale 是否启用缩放 (默认false)
 * @param visibleXRange 可见X轴范围
 * @param enableRangeYAxis 是否启用多Y轴模式 (默认false)
 * @param rangeMinValue 多Y轴模式：最小值
 * @param rangeMaxValue 多Y轴模式：最大值
 * @param rangeColor 多Y轴模式：颜色
 * @param yAxisAuto 是否自动计算Y轴范围 (默认false)
 * @param multiRangeRenderer 多Y轴渲染器引用
 */
data class ChartConfig(
    // 基础X轴
    val xAxisMin: Float = 0f,
    val xAxisMax: Float = 24f,
    // 基础Y轴
    val yAxisMin: Float = 0f,
    val yAxisMax: Float = 240f,
    val yAxisGranularity: Float = 60f,
    val yAxisLabelCount: Int = 5,
    // 格式化器
    val xAxisLabelFormatter: AxisValueFormatter? = null,
    val yAxisLabelFormatter: AxisValueFormatter? = null,
    // 显示
    val showGridLines: Boolean = true,
    val gridLineColor: Int = Color.parseColor("#15000000"),
    // 手势
    val enableDrag: Boolean = true,
    val enableScale: Boolean = false,
    val visibleXRange: Float? = null,
    // 多Y轴模式
    val enableRangeYAxis: Boolean = false,
    // 多Y轴模式专用
    val rangeMinValue: Float = 0f,
    val rangeMaxValue: Float = 0f,
    val rangeColor: Int = Color.parseColor("#5AD8A6"),
    // 动态Y轴模式
    val yAxisAuto: Boolean = false,
    // 多Y轴渲染器
    var multiRangeRenderer: MultiRangeYAxisRenderer? = null,
)
