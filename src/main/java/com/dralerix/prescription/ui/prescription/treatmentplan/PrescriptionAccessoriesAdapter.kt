/*
 * Binds the auxiliary items of a prescription into list rows. It uses the same gram text, status
 * styling and change coloring as the drug cells, but covers only the name, count and unit. Each
 * bind first clears strike-through and restores the text colors taken from the first bound row, so
 * a reused row drops the marks from its last item. Callers set ids through setUpdateFLId and the
 * earlier list through setOldAuxiliaryList; matching is on auxiliary_id.
 */
package com.dralerix.prescription.ui.prescription.treatmentplan

import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.TextUtils
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.PrescriptionDetailBean.PrescriptionsDTO
import com.dralerix.prescription.databinding.ItemPrescriptionAccessoriesBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.setTextColorResource

class PrescriptionAccessoriesAdapter(private val layoutId :Int = R.layout.item_prescription_accessories): XBaseDataBindingAdapter<PrescriptionsDTO.PrescriptionItemsDTO.AuxiliaryListDTO, ItemPrescriptionAccessoriesBinding>()
{
    /**
     * Ids of items to compare in onBindViewHolder; while empty, no comparison is made.
     */
    var updateFLIds :MutableList<String> = mutableListOf()
    val oldAuxiliaryList :MutableList<PrescriptionsDTO.PrescriptionItemsDTO.AuxiliaryListDTO> = mutableListOf()
    /**
     * Text colors of the three styled views, captured on first bind in the order of views, and
     * reused to reset every later row.
     */
    private var defaultColors :List<ColorStateList>? = null


    override fun getLayoutId(): Int = layoutId

    fun setUpdateFLId(drugId :List<String>){
        updateFLIds.clear()
        updateFLIds.addAll(drugId)
    }

    /**
     * Replaces the earlier list as a whole; for each id, only the first matching entry is
     * compared.
     */
    fun setOldAuxiliaryList(drugList :List<PrescriptionsDTO.PrescriptionItemsDTO.AuxiliaryListDTO>){
        oldAuxiliaryList.clear()
        oldAuxiliaryList.addAll(drugList)
    }

    override fun onBindViewHolder(
        binding: ItemPrescriptionAccessoriesBinding,
        item: PrescriptionsDTO.PrescriptionItemsDTO.AuxiliaryListDTO,
        position: Int
    ) {
        binding.data =item
        binding.tvUnitName.text = if(item.isUnitG) item.unit_name else item.unit_name + if (item.accurate()) "(共${item.transformG()}g)" else "(共约${item.transformG()}g)"
        val views = listOf(binding.tvShowName, binding.tvDrugNum, binding.tvUnitName)
        // Captured once from the first row bound, before any styling is applied to it, so the
        // colors are the layout's own; colors[i] belongs to views[i].
        val colors = defaultColors ?: views.map { it.textColors }.also { defaultColors = it }
        views.forEachIndexed { i, v ->
            v.paintFlags = v.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            v.setTextColor(colors[i])
        }
        // Styling is applied after the reset; any status other than "1" or "2" keeps the reset
        // look.
        if(!TextUtils.isEmpty(item.show_status)){
            if (TextUtils.equals("1", item.show_status)){ //取消
                binding.tvShowName.paintFlags = binding.tvShowName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvDrugNum.paintFlags = binding.tvDrugNum.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvUnitName.paintFlags = binding.tvUnitName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            else if (TextUtils.equals("2", item.show_status)){ //新增
                binding.tvShowName.setTextColorResource(R.color.color_FF6300)
                binding.tvDrugNum.setTextColorResource(R.color.color_FF6300)
                binding.tvUnitName.setTextColorResource(R.color.color_FF6300)
            }
        }
        // 与旧数据对比，变更的字段标色
        if (updateFLIds.isNotEmpty() && updateFLIds.contains(item.auxiliary_id)){
            // Only the first entry of newData is compared below.
            val newData = oldAuxiliaryList.filter { it.auxiliary_id ==  item.auxiliary_id}
            if (newData.isNotEmpty()){
                if (!TextUtils.equals(item.show_name, newData[0].show_name)){
                    binding.tvShowName.setTextColorResource(R.color.color_FF6300)
                }
                if (!TextUtils.equals(item.drug_num, newData[0].drug_num)){
                    binding.tvDrugNum.setTextColorResource(R.color.color_FF6300)
                }
                if (!TextUtils.equals(item.unit_name, newData[0].unit_name)){
                    binding.tvUnitName.setTextColorResource(R.color.color_FF6300)
                }
            }
        }
    }
}
