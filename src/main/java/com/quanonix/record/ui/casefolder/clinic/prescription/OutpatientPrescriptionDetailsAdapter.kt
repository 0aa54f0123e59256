/*
 * Binds each medication entry of a prescription to one row of the detail list, using the
 * item_outpatient_prescription_details layout unless another layout is passed in.
 */
package com.quanonix.record.ui.casefolder.clinic.prescription

import androidx.annotation.LayoutRes
import com.quanonix.record.R
import com.quanonix.record.bean.MedicationInfoBean
import com.quanonix.record.databinding.ItemOutpatientPrescriptionDetailsBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class OutpatientPrescriptionDetailsAdapter(
    @LayoutRes private val layoutId: Int = R.layout.item_outpatient_prescription_details,
) :
    XBaseDataBindingAdapter<MedicationInfoBean, ItemOutpatientPrescriptionDetailsBinding>() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onBindViewHolder(
        binding: ItemOutpatientPrescriptionDetailsBinding,
        item: MedicationInfoBean,
        position: Int
    ) {
        binding.bean = item
        // Rows are numbered from 1, so the item at position 0 is titled "药品 1".
        binding.drugTitle.text = "药品 " + (position+1)

    }
}
