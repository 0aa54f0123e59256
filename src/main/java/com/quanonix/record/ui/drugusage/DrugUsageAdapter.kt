/*
 * Renders drug-usage rows by handing each DrugUsageListBean to the item binding, with a row layout
 * that callers can replace through the constructor.
 */
package com.quanonix.record.ui.drugusage

import com.quanonix.record.R
import com.quanonix.record.bean.DrugUsageListBean
import com.quanonix.record.databinding.ItemDrugUsageBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class DrugUsageAdapter(private val layoutId: Int = R.layout.item_drug_usage) :
    XBaseDataBindingAdapter<DrugUsageListBean, ItemDrugUsageBinding>() {
    override fun getLayoutId(): Int = layoutId

    override fun onBindViewHolder(binding: ItemDrugUsageBinding, item: DrugUsageListBean, position: Int) {
        binding.item = item
    }
}
