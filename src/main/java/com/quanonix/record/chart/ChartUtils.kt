/*
 * Turns a chart type, a date span and a list of ChartDataSet into a fully configured
 * MPAndroidChart LineChart. initChart either takes a caller config or builds one in
 * getDefaultConfig from the type, the span and the point count. It then applies that config in a
 * fixed order: an optional band renderer on the left axis, the X axis, gestures and marker, the
 * left Y axis (with a maximum that may come from the data), the legend, and finally the data.
 * Every helper mutates the passed chart in place, and the only shared state is the day-axis
 * formatter that day configs install as xAxisLabelFormatter.
 */
package com.quanonix.record.chart

import android.graphics.Color
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.quanonix.record.R
import com.dralerix.xbaselib.ext.ceilToTen
import kotlin.math.ceil

/*
 * 折线图通用工具类
 */
object ChartUtils {

    /**
     * Day charts put time of day in seconds on X. Only the seven exact 4-hour marks from 0 to
     * 86400 get text; every other value, after truncation by toInt, returns an empty string. The
     * axis bounds and label count in setupXAxis must therefore land labels exactly on these marks.
     */
    private val xAxisLabelFormatterDay: AxisValueFormatter = object : AxisValueFormatter {
        override fun format(value: Float, index: Int): String {
            return when (value.toInt()) {
                0 -> "0时"
                14400 -> "4时"
                28800 -> "8时"
                43200 -> "12时"
                57600 -> "16时"
                72000 -> "20时"
                86400 -> "24时"
                else -> ""
            }
        }
    }

    /**
     * 初始化折线图
     *
     * @param chart 图表实例
     * @param chartType 图表类型
     * @param chartDateType 日期类型
     * @param dataSets 数据集
     * @param xLabels X轴标签
     * @param customConfig 自定义配置
     */
    fun initChart(
        chart: LineChart,
        chartType: ChartType,
        chartDateType: ChartDateType,
        dataSets: List<ChartDataSet>,
        xLabels: List<String>? = null,
        customConfig: ChartConfig? = null
    ) {
        // The point count comes from the first data set only. With no sets it is 0, which
        // getDefaultConfig turns into an xAxisMax of -1 for week, month and year.
        val dataCount = dataSets.firstOrNull()?.values?.size ?: 0
        // A caller-supplied config is used as is, so it skips the defaults and their
        // dataCount-based X range adjustments.
        val config = customConfig ?: getDefaultConfig(chartType, chartDateType, dataCount)

        // 根据图表类型设置不同的Y轴和X轴属性
        setupRangeYAxis(chart, config, chartType)
        setupXAxis(chart, config, xLabels)
        setupBaseChart(chart, config)
        // setupRangeYAxis runs first so that its renderer is built around the same axisLeft object
        // this call configures afterwards; this call also needs the raw sets to scale the axis
        // when yAxisAuto is set.
        setupYAxis(chart, config, chartType,dataSets)
        setupLegend(chart)

        // 创建数据集
        val lineDataSets = dataSets.map { dataSet ->
            createDataSet(dataSet)
        }
        // 设置数据
        val data = LineData(lineDataSets)
        // Assigning data replaces what the chart showed before, so calling initChart again on the
        // same chart redraws it with the new sets and settings.
        chart.data = data

        // 刷新图表
        chart.invalidate()
    }


    /**
     * 基础配置
     */
    private fun setupBaseChart(lineChart: LineChart, config: ChartConfig) {
        lineChart.description.isEnabled = false

        // 设置图例底部边距
        lineChart.extraBottomOffset = 15f

        // 设置缩放
        lineChart.setScaleEnabled(config.enableScale)
        // One config flag drives scaling, pinch zoom and double-tap zoom together, so they cannot
        // be toggled separately through the config.
        lineChart.setPinchZoom(config.enableScale)
        lineChart.setDoubleTapToZoomEnabled(config.enableScale)

        // 设置拖动
        lineChart.setDragEnabled(config.enableDrag)

        // 设置可视范围
        config.visibleXRange?.let {
            // Limits how many X units fit on screen at once, for example 9 for a month with more
            // than 9 points, then scrolls back to the first point; a null range leaves the whole
            // axis visible.
            lineChart.setVisibleXRange(0f, it) // 根据周月年类型设定 9 14
            lineChart.moveViewToX(0f)
        }
        // Touch stays enabled so that tapping can still highlight points and show the marker, even
        // when scaling and dragging are both off.
        lineChart.setTouchEnabled(true)

        // 长按后显示标签
        lineChart.setDrawMarkers(true)
        // Clears any highlight left over from earlier data; a fresh marker view is created on
        // every initChart call.
        lineChart.highlightValue(null)
        lineChart.marker = ChartMarkerView(lineChart.context, R.layout.view_chart_dot) // 高亮标签样式
    }

    /**
     * 设置X轴
     */
    private fun setupXAxis(lineChart: LineChart, config: ChartConfig, labels: List<String>? = null) {
        val xAxis = lineChart.xAxis

        // 设置最大值和最小值
        xAxis.axisMinimum = config.xAxisMin
        // Day configs give bounds in seconds, while week, month and year set xAxisMax to the last
        // point index.
        xAxis.axisMaximum = config.xAxisMax

        // 设置位置和样式
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.axisLineWidth = 1f
        xAxis.axisLineColor = Color.parseColor("#73000000") // 45%黑色

        // 设置网格
        xAxis.setDrawGridLines(false)

        // 设置文本
        xAxis.textColor = Color.parseColor("#73000000") // 45%黑色
        xAxis.textSize = 9f

        // 设置标签
        xAxis.setCenterAxisLabels(false)

        // 设置粒度和计数
        if (config.xAxisLabelFormatter != null) {
            // A forced count spreads 7 labels evenly from xAxisMin to xAxisMax; on a 0 to 86400
            // axis they fall every 14400, which are exactly the values xAxisLabelFormatterDay
            // names.
            xAxis.setLabelCount(7, true) // 显示7个标签：0,4,8,12,16,20,24
            xAxis.granularity = 4f * 3600f // 4小时 = 14400秒
            xAxis.valueFormatter = ChartConfigXAxisFormatter(config)
        } else {
            xAxis.granularity = 1f
            labels?.let {
                // The label count is capped by both the label list size and the visible range (10
                // when unset), and it is not forced. For example, 30 labels with a range of 9 give
                // at most 9 labels, placed on whole-number steps because granularity is 1.
                xAxis.setLabelCount(
                    minOf(
                        it.size,
                        config.visibleXRange?.toInt() ?: 10
                    ), false
                )
                xAxis.valueFormatter = ChartLabelXAxisFormatter(it)
            } ?: run {
                // With neither a day formatter nor labels, 5 forced labels use the axis's default
                // number formatting.
                xAxis.setLabelCount(5, true)
            }
        }
    }

    /**
     * 设置Y轴
     */
    private fun setupYAxis(
        lineChart: LineChart,
        config: ChartConfig,
        chartType: ChartType,
        dataSets: List<ChartDataSet>
    ) {
        val leftAxis = lineChart.axisLeft

        // 设置最小值
        leftAxis.axisMinimum = config.yAxisMin

        // An empty dataSets list gives a maximum of 0. A set with no
        // points counts as 0.
        if(config.yAxisAuto) { // 血糖  心率
            // 设置最大值和粒度
            val maxValue = dataSets.map { dataSet ->
                dataSet.values.maxOfOrNull { it.y } ?: 0f
            }.maxOrNull() ?: 0f
            // A granularity is derived only for blood glucose and heart rate, the two types whose
            // default configs set yAxisAuto, and the axis then spans four steps. For example, a
            // glucose maximum of 13.2 gives ceil(3.3) = 4, so the maximum becomes 16 with
            // granularity 4.
            var yAxisGranularity = 0f
            if(chartType == ChartType.BLOOD_GLUCOSE) {
                yAxisGranularity = ceil(maxValue / 4)
            } else if(chartType == ChartType.HEART_RATE) {
                yAxisGranularity = (maxValue / 4).ceilToTen()
            }
            leftAxis.axisMaximum = 4 * yAxisGranularity
            leftAxis.granularity = yAxisGranularity
        } else {
            leftAxis.axisMaximum = config.yAxisMax
            leftAxis.granularity = config.yAxisGranularity
        }
        // Forcing yAxisLabelCount spaces the labels evenly from minimum to maximum; with 5 labels
        // on a 0 to 240 axis that is one label every 60.
        leftAxis.setLabelCount(config.yAxisLabelCount, true)
        leftAxis.isGranularityEnabled = true

        // 设置样式
        leftAxis.textSize = 9f
        leftAxis.textColor = Color.parseColor("#73000000")// 45%黑色
        leftAxis.setDrawAxisLine(false)

        // 设置网格
        if (config.showGridLines) {
            leftAxis.setDrawGridLines(true)
            // Dashes are 4 units long, with 4-unit gaps and no phase offset.
            leftAxis.enableGridDashedLine(4f, 4f, 0f)
            leftAxis.gridColor = config.gridLineColor
            leftAxis.gridLineWidth = 1f
        } else {
            leftAxis.setDrawGridLines(false)
        }

        // 设置值格式化
        config.yAxisLabelFormatter?.let {
            // Without a config formatter, the axis keeps whatever formatter it already has.
            leftAxis.valueFormatter = ChartConfigYAxisFormatter(it)
        }

        // 禁用右侧Y轴
        lineChart.axisRight.isEnabled = false
    }

    /**
     * 设置图例
     */
    private fun setupLegend(lineChart: LineChart) {
        val legend = lineChart.legend
        // The legend sits centered below the plot and uses small circles as line keys.
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.textSize = 9f
        legend.textColor = Color.parseColor("#FF666666")
        legend.form = Legend.LegendForm.CIRCLE
        legend.formSize = 5f
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
    }

    /**
     * 创建数据集
     */
    private fun createDataSet(dataSet: ChartDataSet): LineDataSet {
        return LineDataSet(dataSet.values, dataSet.label).apply {

            // 隐藏数字
            setDrawValues(false)

            // 设置曲线颜色和宽度
            color = dataSet.color
            lineWidth = dataSet.lineWidth

            // 设置曲线模式
            mode = dataSet.mode

            // 设置圆点
            if (dataSet.showCircles) {
                // The circle is filled white, and a hole in the line color 0.7 smaller in radius
                // is drawn on top, leaving a thin white ring. The hole reads the color assigned
                // above, so this call must stay after that assignment.
                setCircleColor(Color.WHITE)
                circleRadius = dataSet.circleRadius
                setCircleHoleRadius(dataSet.circleRadius - 0.7f)
                setDrawCircleHole(true)
                setCircleHoleColor(color)
            } else {
                setDrawCircles(false)
            }
            // Highlighting a point draws only a vertical line through it, alongside the marker
            // view.
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(true)
        }
    }

    /**
     * 如果配置中启用了多范围绘制，则应用自定义渲染器
     */
    private fun setupRangeYAxis(lineChart: LineChart, config: ChartConfig, chartType: ChartType) {
        // When disabled, the chart keeps its current left-axis renderer.
        if (config.enableRangeYAxis) {
            val transformer = lineChart.getTransformer(YAxis.AxisDependency.LEFT)
            val viewPortHandler = lineChart.viewPortHandler
            val yAxis = lineChart.axisLeft

            // The renderer takes the chart's own view port, left axis and left transformer, so its
            // bands map to the same value scale as the plotted lines.
            val multiRangeYAxisRenderer = MultiRangeYAxisRenderer(viewPortHandler, yAxis, transformer)

            // 添加多个高亮背景范围区间，可根据业务需要调整范围和颜色
            multiRangeYAxisRenderer.addRange(
                config.rangeMinValue,
                config.rangeMaxValue,
                config.rangeColor
            )

            // Blood pressure gets a second fixed band in addition to the config's range; every
            // other type gets only the config's band.
            if (chartType == ChartType.BLOOD_PRESSURE) {
                multiRangeYAxisRenderer.addRange(90f, 119f, Color.parseColor("#5B8FF9"))
            }

            lineChart.rendererLeftYAxis = multiRangeYAxisRenderer
        }
    }

    /**
     * 获取默认配置
     */
    private fun getDefaultConfig(chartType: ChartType,  chartDateType: ChartDateType, dataCount: Int): ChartConfig {
        // Each type and date span gets its own axis scale and band. Only the day branches set
        // xAxisMax to 86400 and the hour formatter, so only they use the fixed time-of-day axis.
        var config = when (chartType) {
            ChartType.BLOOD_GLUCOSE -> {
                when(chartDateType) {
                    ChartDateType.DAY -> {
                        ChartConfig(
                            xAxisMax = 86400f,
                            yAxisMax = 30f,
                            yAxisGranularity = 1f,
                            yAxisLabelCount = 5,
                            xAxisLabelFormatter = xAxisLabelFormatterDay,
                            enableRangeYAxis = true,
                            rangeMinValue = 3.9f,
                            rangeMaxValue = 6.1f,
                            yAxisAuto = true
                        )
                    }
                    ChartDateType.WEEK,
                    ChartDateType.MONTH,
                    ChartDateType.YEAR -> {
                        ChartConfig(
                            yAxisMax = 30f,
                            yAxisGranularity = 1f,
                            yAxisLabelCount = 5,
                            visibleXRange = getVisibleXRange(chartDateType),
                            enableRangeYAxis = true,
                            rangeMinValue = 3.9f,
                            rangeMaxValue = 6.1f,
                            yAxisAuto = true,
                        )
                    }
                }
            }
            ChartType.HEART_RATE -> {
                when(chartDateType) {
                    ChartDateType.DAY -> {
                        ChartConfig(
                            xAxisMax = 86400f,
                            yAxisMax = 220f,
                            yAxisGranularity = 10f,
                            yAxisLabelCount = 5,
                            xAxisLabelFormatter = xAxisLabelFormatterDay,
                            enableRangeYAxis = true,
                            rangeMinValue = 60F,
                            rangeMaxValue = 100F,
                            yAxisAuto = true
                        )
                    }
                    ChartDateType.WEEK,
                    ChartDateType.MONTH,
                    ChartDateType.YEAR -> {
                        ChartConfig(
                            yAxisMax = 220f,
                            yAxisGranularity = 10f,
                            yAxisLabelCount = 5,
                            enableRangeYAxis = true,
                            rangeMinValue = 60F,
                            rangeMaxValue = 100F,
                            visibleXRange = getVisibleXRange(chartDateType),
                            yAxisAuto = true
                        )
                    }
                }
            }
            ChartType.BLOOD_PRESSURE -> {
                when(chartDateType) {
                    ChartDateType.DAY -> {
                        // Blood pressure does not set yAxisAuto, so its maximum of 240 and
                        // granularity of 60 stay fixed whatever the data holds.
                        ChartConfig(
                            xAxisMax = 86400f,
                            yAxisMax = 240f,
                            yAxisGranularity = 60f,
                            yAxisLabelCount = 5,
                            xAxisLabelFormatter = xAxisLabelFormatterDay,
                            enableRangeYAxis = true,
                            rangeMinValue = 60F,
                            rangeMaxValue = 79F
                        )
                    }
                    ChartDateType.WEEK,
                    ChartDateType.MONTH,
                    ChartDateType.YEAR -> {
                        ChartConfig(
                            yAxisMax = 240f,
                            yAxisGranularity = 60f,
                            yAxisLabelCount = 5,
                            enableRangeYAxis = true,
                            rangeMinValue = 60F,
                            rangeMaxValue = 79F,
                            visibleXRange = getVisibleXRange(chartDateType)
                        )
                    }
                }
            }
            ChartType.SPO2 -> {
                when(chartDateType) {
                    ChartDateType.DAY -> {
                        ChartConfig(
                            xAxisMax = 86400f,
                            yAxisMax = 100f,
                            yAxisGranularity = 25f,
                            yAxisLabelCount = 5,
                            xAxisLabelFormatter = xAxisLabelFormatterDay,
                            enableRangeYAxis = true,
                            rangeMinValue = 95F,
                            rangeMaxValue = 100F
                        )
                    }
                    ChartDateType.WEEK,
                    ChartDateType.MONTH,
                    ChartDateType.YEAR -> {
                        ChartConfig(
                            yAxisMax = 100f,
                            yAxisGranularity = 25f,
                            yAxisLabelCount = 5,
                            enableRangeYAxis = true,
                            rangeMinValue = 95F,
                            rangeMaxValue = 100F,
                            visibleXRange = getVisibleXRange(chartDateType)
                        )
                    }
                }
            }
            ChartType.WEIGHT -> {
                when(chartDateType) {
                    ChartDateType.DAY -> {
                        ChartConfig(
                            xAxisMax = 86400f,
                            yAxisMax = 200f,
                            yAxisGranularity = 50f,
                            yAxisLabelCount = 5,
                            xAxisLabelFormatter = xAxisLabelFormatterDay,
                            enableRangeYAxis = true,
                            rangeMinValue = 0F,
                            rangeMaxValue = 0F
                        )
                    }
                    ChartDateType.WEEK,
                    ChartDateType.MONTH,
                    ChartDateType.YEAR -> {
                        ChartConfig(
                            yAxisMax = 200f,
                            yAxisGranularity = 50f,
                            yAxisLabelCount = 5,
                            visibleXRange = getVisibleXRange(chartDateType),
                            enableRangeYAxis = true,
                            rangeMinValue = 0F,
                            rangeMaxValue = 0F
                        )
                    }
                }
            }
            ChartType.HEIGHT -> {
                when(chartDateType) {
                    ChartDateType.DAY -> {
                        ChartConfig(
                            xAxisMax = 86400f,
                            yAxisMax = 200f,
                            yAxisGranularity = 50f,
                            yAxisLabelCount = 5,
                            xAxisLabelFormatter = xAxisLabelFormatterDay,
                            enableRangeYAxis = true,
                            rangeMinValue = 0F,
                            rangeMaxValue = 0F
                        )
                    }
                    ChartDateType.WEEK,
                    ChartDateType.MONTH,
                    ChartDateType.YEAR -> {
                        ChartConfig(
                            yAxisMax = 200f,
                            yAxisGranularity = 50f,
                            yAxisLabelCount = 5,
                            visibleXRange = getVisibleXRange(chartDateType),
                            enableRangeYAxis = true,
                            rangeMinValue = 0F,
                            rangeMaxValue = 0F
                        )
                    }
                }
            }
            ChartType.WAIST -> {
                when(chartDateType) {
                    ChartDateType.DAY -> {
                        // Waist is the only type that sets rangeColor; the others use the config's
                        // default band color.
                        val color = Color.parseColor("#FFD36C66")
                        ChartConfig(
                            xAxisMax = 86400f,
                            yAxisMax = 100f,
                            yAxisGranularity = 25f,
                            yAxisLabelCount = 5,
                            xAxisLabelFormatter = xAxisLabelFormatterDay,
                            enableRangeYAxis = true,
                            rangeMinValue = 0F,
                            rangeMaxValue = 90F,
                            rangeColor = color
                        )
                    }
                    ChartDateType.WEEK,
                    ChartDateType.MONTH,
                    ChartDateType.YEAR -> {
                        val color = Color.parseColor("#FFD36C66")
                        ChartConfig(
                            yAxisMax = 100f,
                            yAxisGranularity = 25f,
                            yAxisLabelCount = 5,
                            visibleXRange = getVisibleXRange(chartDateType),
                            enableRangeYAxis = true,
                            rangeMinValue = 0F,
                            rangeMaxValue = 90F,
                            rangeColor = color
                        )
                    }
                }
            }
            else -> {
                // Only STEP_NUMBER reaches this branch, and it gets the ChartConfig defaults.
                ChartConfig()
            }
        }
        // The copy replaces xAxisMax and visibleXRange from the branch above, so for week, month
        // and year these lines decide both. The axis always ends at the last point index, week
        // always shows every point, and day configs leave unchanged.
        when(chartDateType) {
            ChartDateType.WEEK -> {
                config = config.copy(
                    xAxisMax = (dataCount - 1).toFloat(), // 展示所有数据
                    visibleXRange = null,
                )
            }
            ChartDateType.MONTH,
            ChartDateType.YEAR -> {
                // A month shows 9 points per screen and a year 14. The range applies only when
                // there are more points than that: 30 month points give xAxisMax 29 with a range
                // of 9, while 7 points give no range and all of them show at once.
                val visibleXRange = if (chartDateType == ChartDateType.MONTH) 9 else 14
                config = config.copy(
                    xAxisMax = (dataCount - 1).toFloat(), // 展示所有数据
                    visibleXRange = if (dataCount > visibleXRange) visibleXRange.toFloat() else null
                )
            }
            else -> {}
        }
        return config
    }

    /**
     * Returns 9 for month, 14 for year, and null for day and week.
     */
    private fun getVisibleXRange(chartDateType: ChartDateType): Float? {
        return when(chartDateType) {
            ChartDateType.MONTH -> 9f
            ChartDateType.YEAR -> 14F
            else -> null
        }
    }
}
