/*
 * Binds one row per prescription in the total-cost dialog. Each row has a title with its order
 * number and processing name, a price summary chosen by drug type, and a nested list of its drugs.
 * Prices come from OrdonnanceBean methods given the shared ParticleDoseBean, so every row is
 * priced with the same dose settings. Each bind creates a new nested TotalMoneyDrugsAdapter.
 */
package com.dralerix.prescription.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralerix.common.bean.OrdonnanceBean
import com.dralerix.common.bean.ParticleDoseBean
import com.dralerix.common.bean.XDrugBean
import com.dralerix.common.bean.def.XDrugUtil
import com.dralerix.common.utils.XCommonUtil
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemTotalMoneyBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class TotalMoneyAdapter(
    private val layoutId: Int,
    val context: Context,
    val particleDoseBean: ParticleDoseBean
) : XBaseDataBindingAdapter<OrdonnanceBean, ItemTotalMoneyBinding>() {
    override fun getLayoutId(): Int = layoutId


    override fun onBindViewHolder(
        binding: ItemTotalMoneyBinding,
        item: OrdonnanceBean,
        position: Int
    ) {
        // Without a drug, the name and info lines are left empty for this row.
        binding.tvName.text = ""
        binding.tvInfo.text = ""
        item.drug?.let { xDrugBean ->
            binding.tvName.text =
                XCommonUtil.getOrdonnanceNo(position, xDrugBean.drug_type_id) +
                        "(${xDrugBean.drug_process_name})"
            // Types "1" and "2" with use_limit_id "1" show the per-dose price, the dose count and
            // the total; for example, 7 doses reads as the single-dose price, then 7, then the
            // whole total. Other limits for those types show only the total. Types "3" to "6" show
            // how many entries drugList has plus the total, and any other type shows only the
            // total.
            binding.tvInfo.text = when (xDrugBean.drug_type_id) {
                "1", "2" ->
                    if ("1" == xDrugBean.use_limit?.use_limit_id) {
                        "每剂药品${
                            XDrugUtil.singleDosagePrescriptionPriceTwoDecimalPlaces(
                                item,
                                particleDoseBean
                            )
                        }元，共${item.doseNumber}剂${
                            item.calculateTotalAgentPrice(
                                particleDoseBean
                            )
                        }元"
                    } else {
                        "共${item.calculateTotalAgentPrice(particleDoseBean)}元"
                    }
                "3", "4", "5", "6" ->
                    "${item.prescription_items.drugList.size}种药品，共${
                        item.calculateTotalAgentPrice(
                            particleDoseBean
                        )
                    }元"
                else -> "共${item.calculateTotalAgentPrice(particleDoseBean)}元"
            }
        }

        // Main drugs come first and auxiliary items follow. A missing prescription_items or list
        // adds nothing.
        val itemListData = mutableListOf<XDrugBean>()
        itemListData.addAll(item.prescription_items?.drugList.orEmpty())
        itemListData.addAll(item.prescription_items?.auxiliaryList.orEmpty())
        // The second argument is the drugList size, which is the number of leading entries in
        // itemListData that are main drugs. When the row has no drug, the type is passed as an
        // empty string.
        val adapter = TotalMoneyDrugsAdapter(
            R.layout.item_total_money_drugs,
            item.prescription_items?.drugList?.size ?: 0,
            item.drug?.drug_type_id ?: "",
            particleDoseBean
        )
        adapter.setShowEmptyView(false)
        binding.rvDrugs.layoutManager = LinearLayoutManager(context)
        binding.rvDrugs.adapter = adapter

        adapter.setData(itemListData)
    }
}
