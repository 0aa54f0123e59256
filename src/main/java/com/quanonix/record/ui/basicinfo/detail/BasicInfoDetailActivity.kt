/*
 * Shows a chart and a paged record list for one measurement type of one patient, both fetched
 * through the view model. initViews reads the type and patient id from the intent, sets the titles
 * and builds the tab row, and initData starts the first fetch. Every arrow, period or tab change
 * goes through getChartData. It works out a date range from timeType and the ranges stored from
 * the last response, then fetches the chart. Its callback updates the arrows, draws the chart and
 * loads list page 1. getListData reuses the startDate and endDate that getChartData set, so
 * load-more pages stay inside the range the chart shows.
 */
package com.quanonix.record.ui.basicinfo.detail

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.utils.SingleClickUtil
import com.google.android.material.tabs.TabLayout
import com.quanonix.record.R
import com.quanonix.record.bean.ChartDataBean
import com.quanonix.record.bean.ChartTimeBean
import com.quanonix.record.chart.ChartDataConverter
import com.quanonix.record.chart.ChartDateType
import com.quanonix.record.chart.ChartType
import com.quanonix.record.chart.ChartUtils
import com.quanonix.record.chart.GetChartTimeType
import com.quanonix.record.databinding.ActivityBasicInfoDetailBinding
import com.dralerix.common.router.PassParamCommon
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity

class BasicInfoDetailActivity :
    BaseMVVMActivity<ActivityBasicInfoDetailBinding, BasicInfoDetailViewModel>() {

    /**
     * Set in the chart callback from whether the stored previous or next range has a non-empty
     * start date, and used to enable or grey out the arrows.
     */
    private var isLeftClickable = false
    private var isRightClickable = false

    private var chartType = ChartType.BLOOD_PRESSURE
    private var chartDateType = ChartDateType.DAY

    /**
     * CURRENT sends empty dates. PREV and NEXT send the ranges the last chart response returned.
     */
    private var timeType = GetChartTimeType.CURRENT
    private var chartList: List<ChartDataBean> = mutableListOf()

    /**
     * Labels for the tab row. Their order must match positions 0, 1 and 2 in onTabSelected, which
     * map to HEIGHT, WEIGHT and WAIST.
     */
    private val typeTab = arrayOf("身高", "体重", "腰围")
    /**
     * Ranges from the last chart response. An empty start_date means there is no page in that
     * direction.
     */
    private var prevPage = ChartTimeBean("", "")
    private var nextPage = ChartTimeBean("", "")
    private var patientId = ""
    /**
     * The range sent with the current chart. Load-more requests reuse it.
     */
    private var startDate = ""
    private var endDate = ""
    private var currentPage = 1
    override fun initViews() {
        // The cast throws if the extra is absent or not a ChartType, so every caller must pass
        // FROM_TYPE.
        chartType = intent.getSerializableExtra(PassParamCommon.FROM_TYPE) as ChartType
        patientId = intent.getStringExtra("patientId") ?: ""
        setTitle(ChartDataConverter.getChartTypeTxt(chartType))
        binding.basicList.initTitle("${ChartDataConverter.getChartTypeTxt(chartType)}记录")
        binding.basicList.initTab(ChartDataConverter.getBasicHeader(chartType))
        // Pull-to-refresh is turned off, so the list only pages through load-more.
        binding.smartRefresh.setEnableRefresh(false)
        // Builds the tabs for every type. The row is shown only when the type is HEIGHT.
        tabInit()
    }

    override fun initData() {
        getChartData()
    }

    override fun initListener() {
        SingleClickUtil.proxyOnClickListener(binding.titleRight) {
            // Passes the current chartType, which a tab selection may have changed since launch.
            ARouter.getInstance().build("/basicinfo/basicChartAll")
                .withSerializable(PassParamCommon.FROM_TYPE, chartType)
                .withString("patientId", patientId)
                .navigation()
        }
        SingleClickUtil.proxyOnClickListener(binding.ivLeft) {
            timeType = GetChartTimeType.PREV
            getChartData()
        }
        SingleClickUtil.proxyOnClickListener(binding.ivRight) {
            timeType = GetChartTimeType.NEXT
            getChartData()
        }
        // Any period change falls back to CURRENT, because the stored prev and next ranges belong
        // to the old period.
        binding.raTime.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rgTimeDay -> {
                    chartDateType = ChartDateType.DAY
                    binding.rgTimeDay.setBackgroundResource(R.drawable.bg_shape_white_5)
                    binding.rgTimeWeek.setBackgroundResource(R.color.transparent)
                    binding.rgTimeMonth.setBackgroundResource(R.color.transparent)
                    binding.lineChart.show(true)
                    binding.lineChartMonth.show(false)
                }
                R.id.rgTimeWeek -> {
                    chartDateType = ChartDateType.WEEK
                    binding.rgTimeDay.setBackgroundResource(R.color.transparent)
                    binding.rgTimeWeek.setBackgroundResource(R.drawable.bg_shape_white_5)
                    binding.rgTimeMonth.setBackgroundResource(R.color.transparent)
                    binding.lineChart.show(true)
                    binding.lineChartMonth.show(false)
                }
                R.id.rgTimeMonth -> {
                    chartDateType = ChartDateType.MONTH
                    binding.rgTimeDay.setBackgroundResource(R.color.transparent)
                    binding.rgTimeWeek.setBackgroundResource(R.color.transparent)
                    binding.rgTimeMonth.setBackgroundResource(R.drawable.bg_shape_white_5)
                    binding.lineChart.show(false)
                    binding.lineChartMonth.show(true)
                }
            }
            timeType = GetChartTimeType.CURRENT
            getChartData()
        }
        // Asks for the next page of the same date range without refetching the chart.
        binding.smartRefresh.setOnLoadMoreListener {
            currentPage++
            getListData()
        }
    }

    private fun tabInit() {
        binding.dtHeightTab.show(chartType == ChartType.HEIGHT)
        // The tabs are added before the listener is attached. The automatic selection of the first
        // added tab therefore triggers no fetch, and initData makes the first one.
        typeTab.forEach {
            val tab = binding.dtHeightTab.newTab()
            val view = layoutInflater.inflate(R.layout.item_tablayout, null) as TextView
            view.text = it
            tab.customView = view
            binding.dtHeightTab.addTab(tab)
        }
        binding.dtHeightTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        chartType = ChartType.HEIGHT
                    }
                    1 -> {
                        chartType = ChartType.WEIGHT
                    }
                    2 -> {
                        chartType = ChartType.WAIST
                    }
                }
                timeType = GetChartTimeType.CURRENT
                getChartData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Sets currentPage back to 1 before each chart fetch. For example, after three load-mores a
     * NEXT click lists page 1 of the new range, not page 4.
     */
    private fun getChartData() {
        currentPage = 1
        when (timeType) {
            GetChartTimeType.CURRENT -> {
                startDate = ""
                endDate = ""
            }
            GetChartTimeType.PREV -> {
                startDate = prevPage.start_date
                endDate = prevPage.end_date
            }
            GetChartTimeType.NEXT -> {
                startDate = nextPage.start_date
                endDate = nextPage.end_date
            }
        }
        // Only inside this callback are the ranges, arrows, chart and list refreshed. The list
        // request waits for the chart response.
        viewModel.getChartData(chartType, chartDateType, patientId, startDate, endDate) {
            chartList = it.charts
            binding.tvTime.text = it.day_title
            prevPage = it.prev_page
            nextPage = it.next_page
            // For example, a response whose prev_page start_date is empty leaves the left arrow
            // unclickable with the second icon.
            isLeftClickable = prevPage.start_date.isNotEmpty()
            isRightClickable = nextPage.start_date.isNotEmpty()
            binding.ivLeft.setClickable(isLeftClickable)
            binding.ivLeft.setImageResource(if (isLeftClickable) R.drawable.ic_basic_left else R.drawable.ic_basic_left2)
            binding.ivRight.setClickable(isRightClickable)
            binding.ivRight.setImageResource(if (isRightClickable) R.drawable.ic_basic_right else R.drawable.ic_basic_right2)
            // Draws from the new chartList first. getListData then runs with the startDate and
            // endDate set above, which stay empty for CURRENT.
            initChartView()
            getListData()
        }
    }

    /**
     * Page 1 replaces the list contents and later pages append. The failure branch rolls
     * currentPage back so that a retry asks for the same page.
     */
    private fun getListData() {
        viewModel.getListData(
            chartType,
            chartDateType,
            patientId,
            startDate,
            endDate,
            currentPage,
            success = {
            if (currentPage == 1) {
                // Page 1 comes from a fresh chart fetch, so earlier rows from another type, period
                // or range are dropped.
                binding.basicList.setAdapterData(
                    ChartDataConverter.convertToBasicInfo(
                        it.data,
                        chartType
                    )
                )
            } else {
                binding.basicList.addAdapterData(
                    ChartDataConverter.convertToBasicInfo(
                        it.data,
                        chartType
                    )
                )
            }
            if (it.has_more_pages) {
                // Resetting clears a no-more-data state left by an earlier range that had run out,
                // so load-more works again.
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
            binding.smartRefresh.finishRefresh()
        }
    }

    private fun initChartView() {
        // Day mode passes no x-axis times. Week draws on lineChart and month on lineChartMonth,
        // matching the views the period listener shows.
        val dataLists = ChartDataConverter.convertToChartDataSet(chartList, chartType, chartDateType)
        val time = chartList.map { time -> time.time }
        ChartUtils.initChart(
            if (chartDateType == ChartDateType.MONTH) binding.lineChartMonth else binding.lineChart,
            chartType,
            chartDateType,
            dataLists,
            if (chartDateType == ChartDateType.DAY) null else time
        )
        // The month chart is scrolled after layout through post, because moving the view before it
        // has a size would have no effect.
        if (chartDateType == ChartDateType.MONTH) {
            // Scroll the month chart to its latest entry once laid out
            binding.lineChartMonth.post {
                binding.lineChartMonth.moveViewToX((time.size - 1).toFloat())
            }
        }
    }
}
