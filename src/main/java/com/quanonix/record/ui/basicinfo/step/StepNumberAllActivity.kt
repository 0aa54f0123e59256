/*
 * Shows a patient's full step-count history as a landscape bar chart with fifteen bars per screen.
 * initViews reads the patient id from the intent and draws the chart once while chartList is still
 * empty. initData then requests the series through the view model, appends the result to chartList
 * and redraws through initAllView, which scrolls to the newest bar. The close icon finishes the
 * activity.
 */
package com.quanonix.record.ui.basicinfo.step

import android.view.View
import com.fh.baselib.utils.SingleClickUtil
import com.github.mikephil.charting.components.YAxis
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.quanonix.record.bean.StepNumberBean
import com.quanonix.record.chart.BarChartUtils
import com.quanonix.record.chart.CustomXAxisRenderer
import com.quanonix.record.databinding.ActivityBarChartAllBinding
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class StepNumberAllActivity : BaseMVVMActivity<ActivityBarChartAllBinding, StepNumberViewModel>() {
    private var patientId: String = ""

    private var chartList = arrayListOf<StepNumberBean>()

    override fun initData() {
        // 获取新的趋势图数据
        getChartData()
    }

    override fun initViews() {
        patientId = intent.getStringExtra("patientId") ?: ""
        binding.title.text = "步数"
        initAllView()

        ImmersionBar.with(this, false)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()
    }

    /**
     * 趋势图
     */
    private fun getChartData() {
        // The request uses the patientId read in initViews, so the intent must be read before this
        // runs. A missing extra sends an empty id.
        viewModel.getChartData(patientId = patientId) { chartList ->
            this@StepNumberAllActivity.chartList.addAll(chartList)
            initAllView()
        }
    }

    /**
     * 初始化所有日期视图
     */
    private fun initAllView() {
        // 设置底部偏移量
        binding.barChartAll.extraBottomOffset = 15f
        
        // 设置自定义X轴渲染器
        binding.barChartAll.xAxisRenderer = CustomXAxisRenderer(
            binding.barChartAll.viewPortHandler,
            binding.barChartAll.xAxis,
            binding.barChartAll.getTransformer(YAxis.AxisDependency.LEFT)
        )
        
        // 初始化柱形图
        BarChartUtils.initBarChart(
            binding.barChartAll,
            15,
            chartList
        )

        // 设置一屏15个，异步执行，不然滚不到最后
        binding.barChartAll.post {
            // Scrolls to the last bar at x = size - 1. With 20 entries the target is x = 19, so
            // the view ends on the newest bar. With no entries the target is -1.
            binding.barChartAll.moveViewToX(chartList.size.toFloat() - 1)
        }
    }

    /**
     * 重写父类方法，强制横屏显示
     */
    override fun landscapeScreen(): Boolean {
        return true
    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(binding.ivClose, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
    }
}
