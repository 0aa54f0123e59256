/*
 * RecyclerView adapter that binds each DrugListDTO to a row of item_mdt_western_prescription_info,
 * or of whatever layout id is passed in.
 */
package com.dralerix.mdt.ui.treatment

import com.dralerix.mdt.R
import com.dralerix.mdt.bean.DrugListDTO
import com.dralerix.mdt.databinding.ItemMdtWesternPrescriptionInfoBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

//诊疗方案--西药/中成药处方信息列表适配器
class WesternMdtPrescriptionInfoAdapter(private val layoutId: Int = R.layout.item_mdt_western_prescription_info) :
  XBaseDataBindingAdapter<DrugListDTO, ItemMdtWesternPrescriptionInfoBinding>() {
  override fun getLayoutId(): Int = layoutId
  override fun onBindViewHolder(
    binding: ItemMdtWesternPrescriptionInfoBinding,
    item: DrugListDTO,
    position: Int
  ) {
    binding.data = item
    // Bound at once, so a recycled row shows its new drug in this frame rather than after the next
    // scheduled rebind.
    binding.executePendingBindings()
  }
}
