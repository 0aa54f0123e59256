/*
 * Binds each herbal-drug row of a treatment plan's Chinese prescription into its data-binding
 * layout, then writes the unit label itself.
 */
package com.dralerix.mdt.ui.treatment

import com.dralerix.mdt.R
import com.dralerix.mdt.bean.DrugListDTO
import com.dralerix.mdt.databinding.ItemMdtChinesePrescriptionInfoBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

//诊疗方案--中药处方信息列表适配器
class ChineseMdtPrescriptionInfoAdapter(private val layoutId: Int = R.layout.item_mdt_chinese_prescription_info) :
  XBaseDataBindingAdapter<DrugListDTO, ItemMdtChinesePrescriptionInfoBinding>() {
  override fun getLayoutId(): Int = layoutId
  override fun onBindViewHolder(
    binding: ItemMdtChinesePrescriptionInfoBinding,
    item: DrugListDTO,
    position: Int
  ) {
    binding.data = item
    // Gram units show only the unit name; any other unit appends the gram total from transformG(),
    // as "共" when accurate() holds and otherwise "共约", for example "袋(共约30g)".
    binding.tvUnitName.text =
      if (item.isUnitG()) "${item.unit_name}"
      else "${item.unit_name}${if (item.accurate()) "(共${item.transformG()}g)" else "(共约${item.transformG()}g)"}"

  }
}
