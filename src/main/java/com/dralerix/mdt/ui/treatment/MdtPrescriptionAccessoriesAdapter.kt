/*
 * Binds each accessory-material row of a treatment plan into its layout, and writes the unit label
 * with the same rule as the herbal adapter.
 */
package com.dralerix.mdt.ui.treatment

import com.dralerix.mdt.R
import com.dralerix.mdt.bean.DrugListDTO
import com.dralerix.mdt.databinding.ItemMdtPrescriptionAccessoriesBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

//诊疗方案-处方辅材
class MdtPrescriptionAccessoriesAdapter(private val layoutId: Int = R.layout.item_mdt_prescription_accessories) :
  XBaseDataBindingAdapter<DrugListDTO, ItemMdtPrescriptionAccessoriesBinding>() {
  override fun getLayoutId(): Int = layoutId
  override fun onBindViewHolder(
    binding: ItemMdtPrescriptionAccessoriesBinding,
    item: DrugListDTO,
    position: Int
  ) {
    binding.data = item
    // Unless isUnitG() is true, the text gets a bracketed gram total from transformG(), marked
    // approximate with "约" when accurate() is false.
    binding.tvUnitName.text = if (item.isUnitG())
      "${item.unit_name}"
    else "${item.unit_name}${if (item.accurate()) "(共${item.transformG()}g)" else "(共约${item.transformG()}g)"}"

  }
}
