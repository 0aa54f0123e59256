/*
 * Renders one row per drug: its name, plus a price line built from sale_price, the dose from
 * XDrugUtil.showDrugNum and the drug's price from XDrugUtil.singleDrugPrice, all computed with the
 * shared particleDoseBean.
 */
package com.dralerix.prescription.ui.editor

import androidx.annotation.LayoutRes
import com.dralerix.common.bean.ParticleDoseBean
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.bean.def.XDrugUtil
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemDrugDetailsBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

/**
 * layoutRes has a default but comes before a required parameter, so callers either name
 * particleDoseBean or supply both arguments.
 */
class DrugPriceDetailsAdapter(
    @LayoutRes private val layoutRes: Int = R.layout.item_drug_details,
    val particleDoseBean: ParticleDoseBean,
) : XBaseDataBindingAdapter<XDrugBean, ItemDrugDetailsBinding>() {

    override fun getLayoutId(): Int {
        return layoutRes
    }


    override fun onBindViewHolder(
        binding: ItemDrugDetailsBinding, item: XDrugBean, position: Int
    ) {
        binding.tvName.text = item.show_name
        // Produces text of the form "<sale_price> * <dose>g = <price> 元".
        binding.tvPrice.text = item.sale_price +" * "+XDrugUtil.showDrugNum(item, "2", particleDoseBean)+"g = " + XDrugUtil.singleDrugPrice(item, "2", particleDoseBean) +" 元"
    }
}
