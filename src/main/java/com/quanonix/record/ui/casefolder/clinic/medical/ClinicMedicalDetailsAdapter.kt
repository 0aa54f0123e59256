/*
 * Binds each RecordContentBean of a record's details into an item layout, with a separating line
 * under every row except the last.
 */
package com.quanonix.record.ui.casefolder.clinic.medical

import com.fh.baselib.utils.show
import com.quanonix.record.R
import com.quanonix.record.bean.RecordContentBean
import com.quanonix.record.databinding.ItemClinicMedicalDetailsBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class ClinicMedicalDetailsAdapter(
    private val layoutId: Int = R.layout.item_clinic_medical_details
) : XBaseDataBindingAdapter<RecordContentBean, ItemClinicMedicalDetailsBinding>(){

    override fun getLayoutId(): Int = layoutId

    override fun onBindViewHolder(
        binding: ItemClinicMedicalDetailsBinding,
        item: RecordContentBean,
        position: Int
    ) {
        binding.bean = item
        // With three items, positions 0 and 1 pass true and position 2 passes false.
        binding.line.show(position != data.size - 1)
    }
}
