/*
 * Binds each prescription in a treatment plan list to an item view, choosing between two layouts
 * by drug_type_id. Types 3 to 6 show their drugs in a nested vertical list. Every other type,
 * including a null type, builds one row per drug inside nexFlow and shows accessories in a
 * Flexbox-wrapped list. Old drug and accessory lists, together with the update id lists, drive
 * orange highlighting and strikethrough of changed fields. The mode fields and mContext are read
 * at bind time, so they must be set before items bind.
 */
package com.dralerix.prescription.ui.prescription.treatmentplan

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.PrescriptionDetailBean.PrescriptionsDTO
import com.dralerix.prescription.databinding.ItemChinesePrescriptionInfoBinding
import com.dralerix.prescription.databinding.ItemTreatmentPlanBinding
import com.dralerix.prescription.utils.NumberUtils
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.setTextColorResource
import com.dralerix.xbaselib.ext.show

/**
 * Description 处方列表
 */
@SuppressLint("SetTextI18n")
class TreatmentPlanAdapter(var payStatus: String, @param:LayoutRes @field:LayoutRes private val layoutId: Int = R.layout.item_treatment_plan) : XBaseDataBindingAdapter<PrescriptionsDTO, ItemTreatmentPlanBinding>() {

    /**
     * When true and status is "12", the status label and the rejection-cause label become visible.
     */
    var prescriptionReject = false
    /**
     * "12" enables the rejection labels in reject mode, and "13" highlights a changed usage or use
     * limit in orange.
     */
    var status = ""
    /**
     * Takes priority over status "13" when coloring tvUseLimit, so assistant mode always shows it
     * in the default dark color.
     */
    var isAssistantTreatment = false

    /** 布局文件 */
    override fun getLayoutId(): Int = layoutId

    /**
     * Passed to both nested layout managers on every bind.
     */
    var mContext: Context? = null

    /**
     * 设置处方复核模式
     */
    fun setPrescriptionsReject(boolean: Boolean) {
        prescriptionReject = boolean
    }

    /**
     * 设置控件展示状态
     */
    fun setTrementStatus(status: String) {
        this.status = status
    }

    /**
     * AI辅助诊疗模式下，处方列表中统一使用。黑色字体颜色
     */
    fun setAssistantTreatmentTips(data: Boolean) {
        isAssistantTreatment = data
    }

    fun setContext(context: Context) {
        mContext = context
    }

    /** 设置item的View和数据的绑定 */
    override fun onBindViewHolder(binding: ItemTreatmentPlanBinding, item: PrescriptionsDTO, position: Int) {
        // payStatus is pushed into the binding on each bind, so a changed value shows only after
        // items rebind.
        binding.data = item
        binding.payStatus = payStatus
        // Shown only when both conditions hold; in any other state the labels are hidden, which
        // resets recycled holders.
        binding.tvStatus.show(TextUtils.equals("12", status) && prescriptionReject)
        binding.tvCauseRejection.show(TextUtils.equals("12", status) && prescriptionReject)
        // Drug type "5" gets the 保健品 prefix and all others get 处方, followed by the 1-based
        // position; position 2 passes 3 to NumberUtils.intToChinese.
        binding.tvPrescriptionNum.text = "·" + (if (item.drug_type_id == "5") "保健品" else "处方") + NumberUtils.intToChinese(position + 1)

        // Each type other than 3, 4, 5 and 6 takes this flow-layout branch.
        if (!TextUtils.equals("3", item.drug_type_id) && !TextUtils.equals("4", item.drug_type_id) && !TextUtils.equals("5", item.drug_type_id) && !TextUtils.equals("6", item.drug_type_id)) {
            binding.rvPrescriptionList.show(false)
            binding.nexFlow.show(true)
            // The accessories section is shown if either the current or the old auxiliary list has
            // entries, so removed accessories can still be displayed.
            binding.tvAccessoriesInfo.show(!item.prescription_items.auxiliaryList.isNullOrEmpty() || !item.prescription_items.oldAuxiliaryList.isNullOrEmpty())
            binding.rvAccessories.show(!item.prescription_items.auxiliaryList.isNullOrEmpty() || !item.prescription_items.oldAuxiliaryList.isNullOrEmpty())
            binding.tvUsageInfo.show(true)
            binding.tvUseLimit.show(true)

            // 遍历处方药品
            binding.nexFlow.removeAllViews()
            // The flow was cleared just before this loop because holders are recycled; without
            // that, rows from a previous item would pile up.
            item.prescription_items.drugList.forEachIndexed { _, bean ->
                val v = ItemChinesePrescriptionInfoBinding.inflate(LayoutInflater.from(binding.rvPrescriptionList.context))
                v.data = bean
                // A non-gram unit gets the gram total appended, as "(共Xg)" when accurate() holds
                // and "(共约Xg)" otherwise.
                v.tvUnitName.text = if (bean.isUnitG) bean.unit_name else bean.unit_name + if (bean.accurate()) "(共${bean.transformG()}g)" else "(共约${bean.transformG()}g)"
                if (!bean.show_status.isNullOrEmpty()) {
                    // "1" strikes through all four fields, "2" colors them orange, and any other
                    // value leaves the inflated defaults.
                    if (TextUtils.equals("1", bean.show_status)) {
                        v.tvShowName.paintFlags = v.tvShowName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        v.tvDrugNum.paintFlags = v.tvDrugNum.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        v.tvUnitName.paintFlags = v.tvUnitName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        v.tvDecoctionName.paintFlags = v.tvDecoctionName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    } else if (TextUtils.equals("2", bean.show_status)) {
                        v.tvShowName.setTextColorResource(R.color.color_FF6300)
                        v.tvDrugNum.setTextColorResource(R.color.color_FF6300)
                        v.tvUnitName.setTextColorResource(R.color.color_FF6300)
                        v.tvDecoctionName.setTextColorResource(R.color.color_FF6300)
                    }
                }

                // A drug listed in updateDrugIds is compared with the first old entry that has the
                // same drug_id, and each field that differs turns orange.
                if (!item.updateDrugIds.isNullOrEmpty() && item.updateDrugIds.contains(bean.drug_id)) {
                    val lis = item.prescription_items.oldDrugList.filter { it.drug_id == bean.drug_id }
                    if (lis.isNotEmpty()) {
                        if (!TextUtils.equals(bean.show_name, lis[0].show_name)) {
                            v.tvShowName.setTextColorResource(R.color.color_FF6300)
                        }
                        if (!TextUtils.equals(bean.drug_num, lis[0].drug_num)) {
                            v.tvDrugNum.setTextColorResource(R.color.color_FF6300)
                        }
                        if (!TextUtils.equals(bean.unit_name, lis[0].unit_name)) {
                            v.tvUnitName.setTextColorResource(R.color.color_FF6300)
                        }
                        // A decoction present before and now empty is struck through; any other
                        // difference in it is colored orange.
                        if (!lis[0].decoction_name.isNullOrEmpty() && bean.decoction_name.isNullOrEmpty()) {
                            v.tvDecoctionName.paintFlags = v.tvDecoctionName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        } else if (!TextUtils.equals(bean.decoction_name, lis[0].decoction_name)) {
                            v.tvDecoctionName.setTextColorResource(R.color.color_FF6300)
                        }
                    }
                }

                binding.nexFlow.addView(v.root)
            }

            when {
                // The branch order matters: assistant mode is checked first, so status "13"
                // changes are not highlighted in that mode.
                isAssistantTreatment -> { // AI辅助诊疗模式，统一使用黑色字体
                    binding.tvUseLimit.setTextColorResource(R.color.color_D8000000)
                }

                // Either a changed usage or a changed use_limit is enough to turn the text orange.
                TextUtils.equals("13", status) && (item.usage != item.old_usage || item.old_use_limit != item.use_limit) -> {
                    binding.tvUseLimit.setTextColorResource(R.color.color_FF6300)
                }

                else -> binding.tvUseLimit.setTextColorResource(R.color.color_D8000000)
            }

            // A new layout manager and adapter are created on every bind rather than reused across
            // holders.
            val layoutManager = FlexboxLayoutManager(mContext)
            // 指定Flexbox是否允许换行
            layoutManager.setFlexWrap(FlexWrap.WRAP)
            // 指定其主轴是水平还是垂直方向
            layoutManager.setFlexDirection(FlexDirection.ROW)
            // 指定主轴对齐方式
            layoutManager.setJustifyContent(JustifyContent.FLEX_START)
            //指定副轴对齐方式
            layoutManager.setAlignItems(AlignItems.FLEX_START)

            binding.rvAccessories.layoutManager = layoutManager
            val adapter = PrescriptionAccessoriesAdapter()
            adapter.setShowEmptyView(false)
            // Data, update ids and the old list are each set only when non-empty, so an empty list
            // leaves the adapter with no rows.
            if (!item.prescription_items.auxiliaryList.isNullOrEmpty()) adapter.setData(item.prescription_items.auxiliaryList)
            if (!item.updateFLIds.isNullOrEmpty()) adapter.setUpdateFLId(item.updateFLIds)
            if (!item.prescription_items.oldAuxiliaryList.isNullOrEmpty()) adapter.setOldAuxiliaryList(item.prescription_items.oldAuxiliaryList)
            binding.rvAccessories.adapter = adapter

        } else {
            // Western-style types list their drugs vertically through
            // WesternPrescriptionInfoAdapter.
            binding.rvPrescriptionList.layoutManager = LinearLayoutManager(mContext)
            val adapter = WesternPrescriptionInfoAdapter(drugTpyeId = item.drug_type_id ?: "")
            // The update ids and old list are handed over before the data so the adapter can
            // compare rows against them.
            if (!item.updateDrugIds.isNullOrEmpty()) adapter.setUpdateDrugId(item.updateDrugIds)
            if (!item.prescription_items.oldDrugList.isNullOrEmpty()) adapter.setOldDrugList(item.prescription_items.oldDrugList)
            adapter.setShowEmptyView(false)
            if (!item.prescription_items.drugList.isNullOrEmpty()) adapter.setData(item.prescription_items.drugList)
            // This branch hides the accessory and usage sections that the other branch shows,
            // because a recycled holder may come from the other layout.
            binding.tvAccessoriesInfo.show(false)
            binding.rvAccessories.show(false)
            binding.tvUsageInfo.show(false)
            binding.tvUseLimit.show(false)
            binding.rvPrescriptionList.adapter = adapter
            binding.rvPrescriptionList.show(true)
            binding.nexFlow.show(false)
        }
    }
}
