/*
 * Binds one drug row of a Western prescription list and marks what changed against an earlier
 * version of the same prescription. Before rows are bound, the caller supplies the ids of changed
 * drugs with setUpdateDrugId and the earlier drug list with setOldDrugList. Each bind first resets
 * the text styling, then applies the row's own show_status styling, and then compares the row with
 * its earlier entry. Changed fields are coloured orange. The original text colours are captured
 * from the first row bound and reused on every later bind, so a recycled row loses styling left
 * over from its previous item.
 */
package com.dralerix.prescription.ui.prescription.treatmentplan

import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.TextUtils
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.PrescriptionDetailBean
import com.dralerix.prescription.databinding.ItemWesternPrescriptionInfoBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.setTextColorResource
import com.dralerix.xbaselib.ext.show

/**
 * 西药方子
 * @param layoutId 布局 默认item_western_prescription_info
 * @param drugTpyeId 药品大类，为6时显示加工方式
 */
class WesternPrescriptionInfoAdapter(
    private val layoutId: Int = R.layout.item_western_prescription_info,
    var drugTpyeId: String
) : XBaseDataBindingAdapter<PrescriptionDetailBean.PrescriptionsDTO.PrescriptionItemsDTO.DrugListDTO, ItemWesternPrescriptionInfoBinding>() {
    /**
     * Holds the sub_drug_id values of changed drugs; only rows whose id is in this list are
     * compared with oldDrugList.
     */
    var updateDrugIds: MutableList<String> = ArrayList()
    /**
     * Holds the earlier version of the drugs, which is searched by sub_drug_id when a row's id is
     * in updateDrugIds.
     */
    val oldDrugList: MutableList<PrescriptionDetailBean.PrescriptionsDTO.PrescriptionItemsDTO.DrugListDTO> = ArrayList()
    /**
     * Stays null until the first bind, then holds that row's text colours in the same order as
     * styledViews.
     */
    private var defaultColors: List<ColorStateList>? = null

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Copies the ids into the adapter's own list, so later changes to the caller's list do not
     * reach this adapter.
     */
    fun setUpdateDrugId(updateDrug: List<String>) {
        updateDrugIds.clear()
        updateDrugIds.addAll(updateDrug)
    }

    fun setOldDrugList(drugList: List<PrescriptionDetailBean.PrescriptionsDTO.PrescriptionItemsDTO.DrugListDTO>) {
        oldDrugList.clear()
        oldDrugList.addAll(drugList)
    }

    override fun onBindViewHolder(
        binding: ItemWesternPrescriptionInfoBinding,
        item: PrescriptionDetailBean.PrescriptionsDTO.PrescriptionItemsDTO.DrugListDTO,
        position: Int
    ) {
        binding.data = item
        // When drugTpyeId is "6", the line shows the processing method from formula_process; for
        // any other value it shows produce_merchant.
        binding.tvManufactor.text = if (drugTpyeId=="6") {"加工方式："+item.formula_process} else item.produce_merchant
        // The divider is hidden only on the last row; with 3 items, rows 0 and 1 show it and row 2
        // does not.
        binding.vDivider.show(position != data.size - 1)

        // show_status "1" strikes through name, amount, unit and usage; "2" colours them orange.
        // Styling from a previous row is cleared first, restoring the layout's original colours.
        val styledViews = listOf(binding.tvDrugName, binding.tvDrugNum, binding.tvNum, binding.tvUsage)
        // The colours are read before any setTextColorResource call in this method, so they are
        // the layout's own colours and not orange.
        val colors = defaultColors ?: styledViews.map { it.textColors }.also { defaultColors = it }
        styledViews.forEachIndexed { i, v ->
            v.setTextColor(colors[i])
            v.paintFlags = v.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        if (TextUtils.equals("1", item.show_status)) {
            binding.tvDrugName.paintFlags = binding.tvDrugName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvDrugNum.paintFlags = binding.tvDrugNum.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvNum.paintFlags = binding.tvNum.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvUsage.paintFlags = binding.tvUsage.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else if (TextUtils.equals("2", item.show_status)) {
            binding.tvDrugName.setTextColorResource(R.color.color_FF6300)
            binding.tvNum.setTextColorResource(R.color.color_FF6300)
            binding.tvDrugNum.setTextColorResource(R.color.color_FF6300)
            binding.tvUsage.setTextColorResource(R.color.color_FF6300)
        }

        // Only the first earlier entry with the same sub_drug_id is compared, and each differing
        // field turns orange on its own, so a changed amount and an unchanged name give one orange
        // field.
        if (updateDrugIds.isNotEmpty() && updateDrugIds.contains(item.sub_drug_id)) {
            val list = ArrayList<PrescriptionDetailBean.PrescriptionsDTO.PrescriptionItemsDTO.DrugListDTO>()
            oldDrugList.forEach {
                if (it.sub_drug_id == item.sub_drug_id) list.add(it)
            }
            if (!TextUtils.equals(list[0].show_name, item.show_name)) {
                binding.tvDrugName.setTextColorResource(R.color.color_FF6300)
            }
            if (!TextUtils.equals(list[0].drug_num, item.drug_num)) {
                binding.tvDrugNum.setTextColorResource(R.color.color_FF6300)
            }
            if (!TextUtils.equals(list[0].unit_name, item.unit_name)) {
                binding.tvNum.setTextColorResource(R.color.color_FF6300)
            }
            // Usage text that was present before and is now null or empty is struck through rather
            // than coloured; for example, "twice daily" changing to "" gives a strikethrough,
            // while a change to different text gives orange.
            if (!list[0].use_limit_text.isNullOrEmpty() && item.use_limit_text.isNullOrEmpty()){
                binding.tvUsage.paintFlags = binding.tvUsage.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }else if (!TextUtils.equals(list[0].use_limit_text, item.use_limit_text)) {
                binding.tvUsage.setTextColorResource(R.color.color_FF6300)
            }
        }
    }
}
