/*
 * Shows one chart type for a patient over a yearly range in a landscape screen with the status bar
 * hidden. initViews reads the patient id and chart type from the intent and sets the title.
 * initData then asks the view model for the chart data. Its callback stores the records and calls
 * initAllView. That method builds the datasets and x-axis labels from the same list, then adjusts
 * the legend, the top offset and the x-axis renderer. Finally it scrolls to the last point.
 */
package com.quanonix.record.ui.basicinfo.detail

import android.view.View
import com.fh.baselib.utils.SingleClickUtil
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.YAxis
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.quanonix.record.bean.ChartDataBean
import com.quanonix.record.chart.ChartDataConverter
import com.quanonix.record.chart.ChartDateType
import com.quanonix.record.chart.ChartType
import com.quanonix.record.chart.ChartUtils
import com.quanonix.record.chart.CustomXAxisRenderer
import com.quanonix.record.databinding.ActivityChartAllBinding
import com.dralerix.common.router.PassParamCommon
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class BasicChartAllActivity : BaseMVVMActivity<ActivityChartAllBinding, BasicInfoDetailViewModel>() {

    private var chartType: ChartType = ChartType.BLOOD_PRESSURE
    private var chartList = listOf<ChartDataBean>()
    private var patientId = ""

    override fun initViews() {
        patientId = intent.getStringExtra("patientId") ?: ""
        // The cast throws if the extra is missing or is not a ChartType, so every launcher must
        // pass one.
        chartType = intent.getSerializableExtra(PassParamCommon.FROM_TYPE) as ChartType
        binding.title.text = ChartDataConverter.getChartTypeTxt(chartType)

        ImmersionBar.with(this, false)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()
    }

    override fun initData() {
        getChartData()
    }

    private fun getChartData() {
        // The callback replaces chartList before initAllView runs, so the datasets and labels are
        // always built from the latest response.
        viewModel.getChartData(chartType, ChartDateType.YEAR, patientId, "", "") { record ->
            this.chartList = record.charts
            initAllView()
        }
    }

    private fun initAllView() {
        val lineDataSet = ChartDataConverter.convertToChartDataSet(
            dataBeans = chartList,
            chartType = chartType,
            chartDateType = ChartDateType.YEAR
        )
        // Each record yields exactly one label, in list order, so a label's index matches its
        // point's x position. Replacing spaces splits a time such as "A B" onto two lines.
        val xAxisDate = chartList.map { it.time.replace(" ", "\n") }

        ChartUtils.initChart(
            chart = binding.lineChart,
            chartType = chartType,
            chartDateType = ChartDateType.YEAR,
            dataSets = lineDataSet,
            xLabels = xAxisDate
        )

        // 调整图例样式和位置
        val legend = binding.lineChart.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        
        // Leaves room above the plot for the legend, which is placed at the top left.
        binding.lineChart.extraTopOffset = 50f // Add some padding at the top
        
        // This is set after initChart, so it replaces any renderer that initChart installed.
        binding.lineChart.xAxisRenderer = CustomXAxisRenderer(
            binding.lineChart.viewPortHandler,
            binding.lineChart.xAxis,
            binding.lineChart.getTransformer(YAxis.AxisDependency.LEFT)
        )
        // 页面初始化的时候定位到最右边
        binding.lineChart.post {
            // Posting waits until the chart has been laid out and its viewport has a size. Index
            // size-1 is the newest label; an empty list gives -1.
            binding.lineChart.moveViewToX((xAxisDate.size -1).toFloat())
        }
    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(binding.ivClose, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
    }

    override fun landscapeScreen(): Boolean {
        return true
    }
}
