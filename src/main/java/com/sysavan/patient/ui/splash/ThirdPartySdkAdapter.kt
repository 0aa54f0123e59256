/*
 * A RecyclerView adapter that inflates item_third_part_sdk by default. For each row it binds the
 * ThirdPartySdkBean and a one-based row number to the item's data-binding variables.
 */
package com.sysavan.patient.ui.splash

import com.sysavan.patient.R
import com.sysavan.patient.bean.ThirdPartySdkBean
import com.sysavan.patient.databinding.ItemThirdPartSdkBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class ThirdPartySdkAdapter(private val layoutId : Int = R.layout.item_third_part_sdk) : XBaseDataBindingAdapter<ThirdPartySdkBean, ItemThirdPartSdkBinding>() {

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onBindViewHolder(
        binding: ItemThirdPartSdkBinding,
        item: ThirdPartySdkBean,
        position: Int
    ) {
        binding.bean = item
        // The position is zero-based, so the first row shows 1 and the tenth shows 10.
        binding.index = position + 1
    }
}
