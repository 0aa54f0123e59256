/*
 * Binds each Treatment.YaoInfoBean.ContentBean of a prescription's Chinese medicine list to an
 * ItemChineseMedicinesBinding row by setting its data variable; the layout defaults to
 * item_chinese_medicines and can be swapped through the constructor.
 */
package com.dralerix.mdt.ui.adapter

import com.fh.baselib.entity.Treatment
import com.dralerix.mdt.R
import com.dralerix.mdt.databinding.ItemChineseMedicinesBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

/**
 * 处方单中药Adapter
 */
class ChineseMedicineAdapter(private val layoutId:Int = R.layout.item_chinese_medicines)
        : XBaseDataBindingAdapter<Treatment.YaoInfoBean.ContentBean, ItemChineseMedicinesBinding>() {
    override fun getLayoutId(): Int = layoutId
    override fun onBindViewHolder(binding: ItemChineseMedicinesBinding, item: Treatment.YaoInfoBean.ContentBean, position: Int) {
        binding.data = item
    }

}
