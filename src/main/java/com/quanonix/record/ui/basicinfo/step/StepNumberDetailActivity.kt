/*
 * Shows a patient's step counts in two ways: a bar chart with seven bars per screen, and a paged
 * list of time/step rows. initViews reads the patient id and sets up the list header and the
 * chart's X-axis renderer. initData then starts the chart request and the first list page
 * independently of each other. Load-more increments currentPage and fetches again. The title-right
 * button opens the full-history chart route with the same patient id.
 */
package com.quanonix.record.ui.basicinfo.step

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.utils.SingleClickUtil
import com.github.mikephil.charting.components.YAxis
import com.quanonix.record.bean.StepNumberBean
import com.quanonix.record.chart.BarChartUtils
import com.quanonix.record.chart.ChartDataConverter
import com.quanonix.record.chart.ChartType
import com.quanonix.record.chart.CustomXAxisRenderer
import com.quanonix.record.databinding.ActivityBasicStepNumberBinding
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class StepNumberDetailActivity : BaseMVVMActivity<ActivityBasicStepNumberBinding, StepNumberViewModel>() {

    private var patientId: String = ""
    private var currentPage = 1
    private var chartList = arrayListOf<StepNumberBean>()

    override fun initViews() {
        // 获取病人ID
        patientId = intent.getStringExtra("patientId") ?: ""
        
        // 设置标题
        setTitle("步数")
        binding.basicList.initTitle("步数记录")
        binding.basicList.initTab(arrayOf("时间", "步数"))
        // 在视图初始化阶段关闭下拉刷新功能
        binding.smartRefresh.setEnableRefresh(false)
        
        // 设置图表底部偏移量
        binding.barChart.extraBottomOffset = 15f
        
        // 设置自定义X轴渲染器
        binding.barChart.xAxisRenderer = CustomXAxisRenderer(
            binding.barChart.viewPortHandler,
            binding.barChart.xAxis,
            binding.barChart.getTransformer(YAxis.AxisDependency.LEFT)
        )
    }

    override fun initData() {
        // 获取趋势图数据
        getChartData()
        
        // 获取列表数据
        getListData()
    }

    override fun initListener() {
        // 查看全部按钮点击事件
        SingleClickUtil.proxyOnClickListener(binding.titleRight, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
                // Passes the id under the extra name "patientId", which is the name
                // StepNumberAllActivity reads.
                ARouter.getInstance().build("/basicinfo/basicBarChartAll")
                    .withString("patientId", patientId)
                    .navigation()
            }
        })
        
        // 列表加载更多监听
        binding.smartRefresh.setOnLoadMoreListener {
            // The page advances before the request is made, so a failed load has to step it back,
            // as the failure callback does.
            currentPage++
            getListData()
        }
    }

    /**
     * 获取图表数据
     */
    private fun getChartData() {
        viewModel.getChartData(patientId = patientId) { chartList ->
            this@StepNumberDetailActivity.chartList.addAll(chartList)
            // 初始化柱形图
            BarChartUtils.initBarChart(
                binding.barChart,
                7,
                this.chartList
            )

            // 设置一屏7个，异步执行，不然滚不到最后
            binding.barChart.post {
                // Targets x = size - 1, so with 30 bars the view ends on the thirtieth bar.
                binding.barChart.moveViewToX(this.chartList.size.toFloat() - 1)
            }
        }
    }

    /**
     * 获取列表数据
     */
    private fun getListData() {
        viewModel.getListData(patientId = patientId, page = currentPage, success = { pagingData ->
            if (currentPage == 1) {
                binding.basicList.setAdapterData(
                    ChartDataConverter.convertToBasicInfo(pagingData.data, ChartType.STEP_NUMBER)
                )
            } else {
                binding.basicList.addAdapterData(
                    ChartDataConverter.convertToBasicInfo(pagingData.data, ChartType.STEP_NUMBER)
                )
            }
            
            // 更新加载更多状态
            if (pagingData.has_more_pages) {
                // resetNoMoreData re-enables load-more when more pages remain. Otherwise the
                // footer switches to the no-more-data state and further load-more stops.
                binding.smartRefresh.resetNoMoreData()
            } else {
                binding.smartRefresh.finishLoadMoreWithNoMoreData()
            }
            
            binding.smartRefresh.finishLoadMore()
            binding.smartRefresh.finishRefresh()
        }) {
            // A failed load-more asks for the same page next time.
            if (currentPage > 1) currentPage--
            binding.smartRefresh.finishLoadMore()
            // Both finish calls run on the success path and the failure path, so the header and
            // footer spinners stop whichever one was active.
            binding.smartRefresh.finishRefresh()
        }
    }
}
