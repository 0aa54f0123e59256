/*
 * Binds each prescription into an expense row and titles the row by its kind and its position,
 * counting from 1.
 */
package com.dralerix.prescription.ui.prescription.treatmentplan

import com.dralerix.prescription.R
import com.dralerix.prescription.bean.PrescriptionDetailBean.PrescriptionsDTO
import com.dralerix.prescription.databinding.ItemExpensesBinding
import com.dralerix.prescription.utils.NumberUtils
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class ExpensesAdapter(private val layoutId :Int = R.layout.item_expenses): XBaseDataBindingAdapter<PrescriptionsDTO, ItemExpensesBinding>()
{
    override fun getLayoutId(): Int = layoutId

    override fun onBindViewHolder(
        binding: ItemExpensesBinding,
        item: PrescriptionsDTO,
        position: Int
    ) {
        binding.data =item
        // drug_type_id "5" gives the 保健品 label and any other value gives 处方. Position 0 becomes
        // NumberUtils.intToChinese(1), followed by drug_process_name in parentheses.
        binding.tvPrescription.text = (if (item.drug_type_id == "5") "保健品" else "处方") + NumberUtils.intToChinese(position + 1) + "(${item.drug_process_name})"
    }
}
