/*
 * Binds each drug of a prescription total into one row: the name, then a price line of amount and
 * unit times sale price, equal to the line price. Both the amount and the line price come from
 * XDrugUtil, which uses the drug type id and the particle dose bean.
 */
package com.dralerix.prescription.ui.dialog

import com.dralerix.common.bean.ParticleDoseBean
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.bean.def.XDrugUtil
import com.dralerix.prescription.databinding.ItemTotalMoneyDrugsBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class TotalMoneyDrugsAdapter(
    private val layoutId: Int,
    var drugsSize: Int,
    var drugTypeId: String,
    val particleDoseBean: ParticleDoseBean
) : XBaseDataBindingAdapter<XDrugBean, ItemTotalMoneyDrugsBinding>() {
    override fun getLayoutId(): Int = layoutId


    override fun onBindViewHolder(binding: ItemTotalMoneyDrugsBinding, item: XDrugBean, position: Int) {
        binding.position = position
        // Items past the first drugsSize entries are excipients
        binding.tvName.text = "${item.show_name}${if (position + 1 > drugsSize) "(辅料)" else ""}"
        binding.tvInfo.text = "${XDrugUtil.showDrugNum(
            item,
            drugTypeId,
            particleDoseBean
        )}${item.unit_name}*${item.sale_price}=${XDrugUtil.singleDrugPrice(
            item,
            drugTypeId,
            particleDoseBean
        )}"
    }
}
