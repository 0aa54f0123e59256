/*
 * Binds each WaitInfo to a prescription-type row. Each row gets a label built from its one-based
 * position as a Chinese numeral and the drug type description for the item's typeid.
 */
package com.dralerix.mdt.ui.treatment

import com.fh.baselib.entity.def.MedicinesStateTypeDef
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.WaitInfo
import com.dralerix.mdt.databinding.ItemPrescriptionTypeBinding
import com.dralerix.mdt.utils.MdtNumberUtils
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class PrescriptionTypeAdapter(private val layoutId: Int = R.layout.item_prescription_type) :
    XBaseDataBindingAdapter<WaitInfo, ItemPrescriptionTypeBinding>() {
    override fun getLayoutId(): Int = layoutId

    override fun onBindViewHolder(
        binding: ItemPrescriptionTypeBinding,
        item: WaitInfo,
        position: Int
    ) {
        binding.data = item
        // Position is zero-based, so the first row reads 处方 with the numeral from intToChinese(1),
        // then the type description in parentheses.
        binding.tvPrescriptionNum.text =
            "处方" + MdtNumberUtils.intToChinese(position + 1) + "(" + MedicinesStateTypeDef().getDrugTypeDesc(
                item.typeid
            ) + ")"
    }
}
