/*
 * Binds one row per prescription, pairing the bound item with a label that joins the
 * prescription's number and its process state name.
 */
package com.dralerix.mdt.ui.treatment

import com.fh.baselib.entity.def.MedicinesStateTypeDef
import com.dralerix.common.utils.XCommonUtil
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.WaitInfo
import com.dralerix.mdt.databinding.ItemMdtPrescriptionTypeBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

//诊疗方案--处方列表适配器
class MdtPrescriptionTypeAdapter(private val layoutId: Int = R.layout.item_mdt_prescription_type) :
  XBaseDataBindingAdapter<WaitInfo, ItemMdtPrescriptionTypeBinding>() {
  override fun getLayoutId(): Int = layoutId

  override fun onBindViewHolder(
    binding: ItemMdtPrescriptionTypeBinding,
    item: WaitInfo,
    position: Int
  ) {
    binding.data = item
    // The state name is looked up from drug_process_id, not from the drug type.
    val stateName = MedicinesStateTypeDef().getDrugTypeDesc(item.drug_process_id)
    // The number comes from the row position and drug_type_id, and the label takes the form
    // number(state).
    binding.tvPrescriptionNum.text =
      "${XCommonUtil.getOrdonnanceNo(position, item.drug_type_id)}(${stateName})"
  }
}
