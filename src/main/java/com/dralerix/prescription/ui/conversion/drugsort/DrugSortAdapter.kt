/*
 * Binds each DrugSortBean to the item_drug_sort layout, or to a layout passed in, by writing only
 * its name into tvName.
 */
package com.dralerix.prescription.ui.conversion.drugsort

import com.dralerix.prescription.R
import com.dralerix.prescription.bean.DrugSortBean
import com.dralerix.prescription.databinding.ItemDrugSortBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class DrugSortAdapter(private val layoutId: Int = R.layout.item_drug_sort) :
    XBaseDataBindingAdapter<DrugSortBean, ItemDrugSortBinding>() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onBindViewHolder(binding: ItemDrugSortBinding, item: DrugSortBean, position: Int) {
        binding.tvName.text = item.name
    }
}
