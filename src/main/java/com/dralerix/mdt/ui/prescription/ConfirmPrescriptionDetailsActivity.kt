/*
 * Shows one prescription's details, loaded by id through the view model's getWaitInfo, and uses
 * the result's typeid to choose which sections are visible. initViews checks the injected
 * prescriptionId, sets the title bar and attaches a flexbox adapter and a linear adapter to the
 * two medicine lists. getData's success callback binds the result, refills both lists and toggles
 * views. It relies on the lateinit adapters, so it must not run before initViews.
 */
package com.dralerix.mdt.ui.prescription

import android.text.TextUtils
import android.view.View
import com.fh.baselib.utils.SingleClickUtil
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dralerix.mdt.R
import com.dralerix.mdt.databinding.ActivityConfirmPrescriptionDetailsBinding
import com.dralerix.mdt.ui.adapter.ChineseMedicineAdapter
import com.dralerix.mdt.ui.adapter.WesternMedicineAdapter
import com.fh.baselib.entity.Treatment
import com.dralerix.xbaselib.ext.rightClick
import com.dralerix.xbaselib.ext.titleRight
import com.dralerix.xbaselib.ext.titleRightColor
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseMVVMActivity
import androidx.recyclerview.widget.LinearLayoutManager

class ConfirmPrescriptionDetailsActivity :
    BaseMVVMActivity<ActivityConfirmPrescriptionDetailsBinding, ConfirmPrescriptionDetailsViewModel>() {

    /**
     * Assigned by the ARouter injector from the "prescription_id" extra, and stays empty when none
     * was passed.
     */
    @JvmField
    var prescriptionId = ""

    /**
     * Created in setChineseMedicine and setWesternMedicine, and used again in getData's callback.
     */
    private lateinit var chineseMedicineAdapter: ChineseMedicineAdapter
    private lateinit var westernMedicineAdapter: WesternMedicineAdapter

    /**
     * The same list instances are cleared and refilled by getData rather than replaced, then
     * passed to setData again.
     */
    private val chineseMedicines: MutableList<Treatment.YaoInfoBean.ContentBean> = ArrayList()
    private val westernMedicines: MutableList<Treatment.YaoInfoBean.ContentBean> = ArrayList()

    override fun initViews() {
        // Without an id nothing can be loaded, so the user gets a toast and the screen closes
        // before any adapter is built.
        if (prescriptionId.isEmpty()){
            "处方id不存在".toast()
            finish()
            return
        }
        setTitle("处方详情")
        titleRight = "编辑处方"
        titleRightColor = R.color.color_1890FF
        setChineseMedicine()
        setWesternMedicine()
    }

    override fun initListener() {
        rightClick {
        }
        SingleClickUtil.proxyOnClickListener(binding.btnSubmit, object : SingleClickUtil.SingleClickListener {
            override fun onClick(view: View?) {
            }
        })
    }

    override fun initData() {
        getData()
    }

    private fun setChineseMedicine() {
        // Chinese medicine items wrap into rows, filling each row from the left before starting
        // the next.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        //主轴为水平方向，起点在左端。
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        //按正常方向换行
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        //多个子项在主轴水平方向的起点开始放置。
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        //每行都不拉伸
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START
        binding.rvPrescription.layoutManager = flexboxLayoutManager
        chineseMedicineAdapter = ChineseMedicineAdapter()
        chineseMedicineAdapter.setShowEmptyView(false)
        binding.rvPrescription.adapter = chineseMedicineAdapter
        chineseMedicineAdapter.setData(chineseMedicines)
    }

    private fun setWesternMedicine() {
        westernMedicineAdapter = WesternMedicineAdapter()
        westernMedicineAdapter.setShowEmptyView(false)
        binding.rvWesternMedicine.layoutManager = LinearLayoutManager(this)
        binding.rvWesternMedicine.adapter = westernMedicineAdapter
        westernMedicineAdapter.setData(westernMedicines)
    }

    private fun getData() {
        viewModel.getWaitInfo(prescriptionId, {
            binding.data = it
            // The material label and value are shown only when typeid is "6".
            binding.tvMaterialInfo.show(TextUtils.equals("6",it.typeid))
            binding.tvMaterial.show(TextUtils.equals("6",it.typeid))
            // For types "3" and "4" the usage label is hidden, and the block at the end sets it
            // again the same way.
            if (!TextUtils.equals("3",it.typeid) && !TextUtils.equals("4",it.typeid)){
                binding.tvUsageInfo.visibility = View.VISIBLE
                binding.tvUsageInfo.visibility = View.VISIBLE
            }else{
                binding.tvUsageInfo.visibility = View.GONE
                binding.tvUsageInfo.visibility = View.GONE
            }
            chineseMedicines.clear()
            westernMedicines.clear()

            // Both lists receive the same contentList, and only when content and contentList are
            // both non-empty. Otherwise both stay empty after the clears above.
            if (!it.content.isNullOrEmpty() && !it.contentList.isNullOrEmpty()){
                chineseMedicines.addAll(it.contentList)
                westernMedicines.addAll(it.contentList)
            }

            // Calling setData again with the refilled lists makes the adapters show the new data.
            chineseMedicineAdapter.setData(chineseMedicines)
            westernMedicineAdapter.setData(westernMedicines)

            // Example: typeid "4" shows rvWesternMedicine and hides the Chinese list and usage.
            // Any other value, "6" included, shows the Chinese list and usage and hides the
            // western list.
            if (it.typeid != "3" && it.typeid != "4"){
                binding.rvPrescription.show(true)
                binding.tvUsageInfo.show(true)
                binding.tvUsage.show(true)
                binding.rvWesternMedicine.show(false)
            }else{
                binding.rvPrescription.show(false)
                binding.tvUsageInfo.show(false)
                binding.tvUsage.show(false)
                binding.rvWesternMedicine.show(true)
            }
        }, {
            // Failure callback, where the error message string is passed to show().
            it.show()
        })
    }
}
