/*
 * Binds each Treatment.YaoInfoBean.ContentBean of a prescription's Western medicine list to an
 * ItemWesternMedicinesBinding row by setting its data variable; it takes the same item type as
 * ChineseMedicineAdapter and differs only in binding and default layout.
 */
package com.dralerix.mdt.ui.adapter

import com.fh.baselib.entity.Treatment
import com.dralerix.mdt.R
import com.dralerix.mdt.databinding.ItemWesternMedicinesBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

/**
 * 处方单西药Adapter
 */
class WesternMedicineAdapter(private val layoutId: Int = R.layout.item_western_medicines)
    : XBaseDataBindingAdapter<Treatment.YaoInfoBean.ContentBean, ItemWesternMedicinesBinding>() {
    override fun getLayoutId(): Int = layoutId
    override fun onBindViewHolder(binding: ItemWesternMedicinesBinding, item: Treatment.YaoInfoBean.ContentBean, position: Int) {
        binding.data = item
    }

}
