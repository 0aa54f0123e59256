/*
 * Binds each prescription entry to a row, using the layout id the caller supplies. It shows a
 * number label followed by a colon, and then the drug type name and amount separated by two
 * spaces.
 */
package com.dralerix.prescription.ui.dialog

import com.dralerix.common.utils.XCommonUtil
import com.dralerix.prescription.bean.PrescriptionDetailBean
import com.dralerix.prescription.databinding.ItemDrugNumPrescriptionBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class PrescriptionsAdapter(private val layoutId: Int): XBaseDataBindingAdapter<PrescriptionDetailBean.PrescriptionsDTO, ItemDrugNumPrescriptionBinding>(){
    override fun getLayoutId(): Int = layoutId

    override fun onBindViewHolder(binding: ItemDrugNumPrescriptionBinding, item: PrescriptionDetailBean.PrescriptionsDTO, position: Int) {
         binding.run {
             // The label comes from XCommonUtil.getOrdonnanceNo, using the row position and the
             // drug type id, followed by a full-width colon.
             tvPrescriptionNum.text = XCommonUtil.getOrdonnanceNo(position,item.drug_type_id)+"："
             tvPrescriptionType.text = item.drug_type_name+"  "+item.drug_money
         }
    }
}
