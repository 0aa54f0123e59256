/*
 * Shows a patient's basic readings as six table cards: blood pressure, glucose, heart rate,
 * oxygen, height and steps. initViews gives each card its column headers. initData then fetches
 * all six lists for patientId in one ViewModel call, and the callback converts each list with
 * ChartDataConverter and hands it to its card. When all six lists come back empty, an empty-state
 * view is shown and sized to fill the screen below the content. Each card's right-side action
 * routes to a detail page, and steps use their own route.
 */
package com.quanonix.record.ui.basicinfo

import com.alibaba.android.arouter.launcher.ARouter
import com.quanonix.record.bean.BasicListAllBean
import com.quanonix.record.chart.ChartDataConverter
import com.quanonix.record.chart.ChartType
import com.quanonix.record.databinding.FragmentBasicInfoBinding
import com.quanonix.record.route.RecordPassParam
import com.quanonix.record.route.RouteUrlRecord
import com.dralerix.common.router.PassParamCommon
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseMVVMFragment
import com.dralerix.xbaselib.utils.XScreenUtils

class BasicInfoFragment : BaseMVVMFragment<FragmentBasicInfoBinding, BasicInfoViewModel>() {

    /**
     * getChartData reads this id when initData runs, so it must be assigned before that point.
     * Otherwise the empty default is sent to the ViewModel and on to the detail pages.
     */
    var patientId: String = ""
    /**
     * With only two headers, BasicInfoView hides tab columns 3 to 5, and each row shows only the
     * time and the first value column.
     */
    private val tabStepNumber = arrayOf("时间", "步数")//步数只有两个item
    private var allBean: BasicListAllBean = BasicListAllBean()


    /**
     * Headers must be set before data arrives, because the card's adapter decides which row
     * columns are visible from the header count.
     */
    override fun initViews() {
        binding.viewBloodPressure.initTab(ChartDataConverter.getBasicHeader(ChartType.BLOOD_PRESSURE))
        binding.viewBloodGlucose.initTab(ChartDataConverter.getBasicHeader(ChartType.BLOOD_GLUCOSE))
        binding.viewHeartRate.initTab(ChartDataConverter.getBasicHeader(ChartType.HEART_RATE))
        binding.viewBloodOxygen.initTab(ChartDataConverter.getBasicHeader(ChartType.SPO2))
        binding.viewHeight.initTab(ChartDataConverter.getBasicHeader(ChartType.HEIGHT))

        binding.viewStepNumber.initTab(tabStepNumber)
    }

    /**
     * BasicInfoView already drops taps that come within 1000 ms of the last accepted tap, so each
     * of these lambdas runs at most once per second.
     */
    override fun initListener() {
        binding.viewBloodPressure.onRightClickListener = {
            toDetailsActivity(ChartType.BLOOD_PRESSURE)
        }
        binding.viewBloodGlucose.onRightClickListener = {
            toDetailsActivity(ChartType.BLOOD_GLUCOSE)
        }
        binding.viewHeartRate.onRightClickListener = {
            toDetailsActivity(ChartType.HEART_RATE)
        }
        binding.viewBloodOxygen.onRightClickListener = {
            toDetailsActivity(ChartType.SPO2)
        }
        binding.viewHeight.onRightClickListener = {
            toDetailsActivity(ChartType.HEIGHT)
        }
        binding.viewStepNumber.onRightClickListener = {
            ARouter.getInstance().build(RouteUrlRecord.basicStepNumberDetail)
                .withString(RecordPassParam.PATIENT_ID, patientId)
                .navigation()
        }
    }

    override fun initData() {
        getChartData()
    }

    /**
     * One request fills all six cards. Each card is filled even when its list is empty, because
     * setAdapterData hides that card's table when there is no data.
     */
    private fun getChartData() {
        viewModel.getAllData(patientId) {
            allBean = it
            binding.viewBloodPressure.setAdapterData(
                ChartDataConverter.convertToBasicInfo(
                    it.blood_pressure,
                    ChartType.BLOOD_PRESSURE
                )
            )
            binding.viewBloodGlucose.setAdapterData(
                ChartDataConverter.convertToBasicInfo(
                    it.blood_glucose,
                    ChartType.BLOOD_GLUCOSE
                )
            )
            binding.viewHeartRate.setAdapterData(
                ChartDataConverter.convertToBasicInfo(
                    it.heart_rate,
                    ChartType.HEART_RATE
                )
            )
            binding.viewBloodOxygen.setAdapterData(
                ChartDataConverter.convertToBasicInfo(
                    it.blood_oxygen,
                    ChartType.SPO2
                )
            )
            binding.viewHeight.setAdapterData(ChartDataConverter.convertToBasicInfo(it.height, ChartType.HEIGHT))

            binding.viewStepNumber.setAdapterData(
                ChartDataConverter.convertToBasicInfo(
                    it.step,
                    ChartType.STEP_NUMBER
                )
            )

            // The empty state appears only when every category is empty. If even one list has
            // rows, the view is hidden again, which resets any earlier empty result.
            if (it.blood_pressure.isEmpty() && it.blood_glucose.isEmpty() && it.heart_rate.isEmpty() && it.blood_oxygen.isEmpty() && it.height.isEmpty() && it.step.isEmpty()) {
                binding.emptyView.emptyView.show(true)
                // This runs after show(true), so the empty view is visible when its height is set.
                setEmptyViewSize()
            } else {
                binding.emptyView.emptyView.show(false)
            }
        }
    }


    /**
     * The ChartType enum is passed as a Serializable extra under FROM_TYPE, so the detail page can
     * tell which chart to show.
     */
    private fun toDetailsActivity(charType: ChartType) {
        ARouter.getInstance().build(RouteUrlRecord.basicInfoDetail)
            .withString(RecordPassParam.PATIENT_ID, patientId)
            .withSerializable(PassParamCommon.FROM_TYPE, charType).navigation()
    }

    /**
     * The height is the screen height minus llytContent's top y on screen, minus dip2px of 30. For
     * example, with a screen height of 2000, a top of 500 and dip2px returning 90, the height is
     * 1410. Any exception is only logged, and the empty view keeps its previous height.
     */
    private fun setEmptyViewSize() {
        try {
            //设置高度
            val location = IntArray(2)
            binding.llytContent.getLocationOnScreen(location)
            setEmptyViewHeight(
                (XScreenUtils.getScreenHeight(mContext) - location[1]
                    - XScreenUtils.dip2px(mContext, (30).toFloat()))
            )
        } catch (e: Exception) {
            ("滑动错误，" + e.message).loge()
        }
    }

    /**
     * The layout params are reassigned so that the view picks up the new height.
     */
    private fun setEmptyViewHeight(height: Int) {
        val layoutParams = binding.emptyView.emptyView.layoutParams
        layoutParams.height = height
        binding.emptyView.emptyView.layoutParams = layoutParams
    }
}
