package com.quanonix.aichat.ui.dialectical

import com.quanonix.aichat.R
import com.quanonix.aichat.bean.AiDrugItemBean
import com.quanonix.aichat.databinding.ItemAiDialecticalDrugBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class AiDialecticalDrugAdapter(
    private val layoutId: Int = R.layout.item_ai_dialectical_drug
) : XBaseDataBindingAdapter<AiDrugItemBean, ItemAiDialecticalDrugBinding>() {

    override fun getLayoutId(): Int = layoutId

    /**
     * This only sets the binding variable, so the layout's binding expressions decide what each
     * row shows.
     */
    override fun onBindViewHolder(binding: ItemAiDialecticalDrugBinding, item: AiDrugItemBean, position: Int) {
         binding.bean = item
    }
}
