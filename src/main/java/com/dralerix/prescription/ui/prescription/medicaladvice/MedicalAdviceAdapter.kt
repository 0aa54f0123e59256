/*
 * Binds each MedicineAdvice to a row and reports a tapped row through onItemClick.
 */
package com.dralerix.prescription.ui.prescription.medicaladvice

import com.dralerix.prescription.bean.MedicineAdvice
import com.dralerix.prescription.databinding.ItemMedicalAdviceBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class MedicalAdviceAdapter(private val layoutId: Int) :
    XBaseDataBindingAdapter<MedicineAdvice, ItemMedicalAdviceBinding>() {
    var onItemClick: ((pos: Int) -> Unit)? = null
    override fun getLayoutId(): Int = layoutId
    override fun onBindViewHolder(binding: ItemMedicalAdviceBinding, item: MedicineAdvice, position: Int) {
        binding.apply { advice = item
            // The callback gets the position captured when the row was bound, not the item itself.
            root.setOnClickListener {
               onItemClick?.invoke(position)
            }

        }
    }

}
