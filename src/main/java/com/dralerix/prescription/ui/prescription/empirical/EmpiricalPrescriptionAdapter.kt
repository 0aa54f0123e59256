/*
 * Binds each drug row and marks it selected when selectList holds an entry with the same
 * sub_drug_id. Detail taps and add/remove taps go to the two callbacks set by the owner. The
 * selected flag is computed at bind time and captured by the listeners, so the owner must notify
 * the adapter after changing selectList before rows show or report the new state.
 */
package com.dralerix.prescription.ui.prescription.empirical

import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemEmpiricalPresciptionBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.setTextColorResource
import com.dralerix.xbaselib.ext.show

/**
 * 经验处方，选择药品
 */
class EmpiricalPrescriptionAdapter(private val layoutId: Int = R.layout.item_empirical_presciption) :
    XBaseDataBindingAdapter<XDrugBean, ItemEmpiricalPresciptionBinding>() {

    /**
     * Both callbacks receive the row's drug and whether it was selected when the row was last
     * bound.
     */
    var onDetailsClick: ((XDrugBean, Boolean) -> Unit)? = null
    var onAddClick: ((XDrugBean, Boolean) -> Unit)? = null

    var selectList = ArrayList<XDrugBean>()

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onBindViewHolder(
        binding: ItemEmpiricalPresciptionBinding,
        item: XDrugBean,
        position: Int
    ) {
        binding.drug = item

        //是否加入处方
        val select = selectList.indexOfFirst { it.sub_drug_id == item.sub_drug_id } != -1
        binding.tvAdd.text = if (select) "移出处方" else "加入处方"
        binding.tvAdd.setTextColorResource(if (select) R.color.base_text_65 else R.color.colorPrimary)
        binding.tvAdd.setBackgroundResource(if (select) R.drawable.empirical_remove_selector else R.drawable.empirical_add_selector)
        binding.tvAdd.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (select) R.drawable.ic_empirical_remove else R.drawable.ic_empirical_add,
            0, 0, 0
        )
        //禁忌
        binding.tvTaboo.show(!item.taboo.isNullOrEmpty())
        //详情的时间戳
        var detailStamp = 0L
        // A click within one second of the last accepted one is ignored: taps at 0 ms and 600 ms
        // fire once, and a third at 1200 ms fires again; the stamp restarts at zero on every
        // rebind.
        binding.tvDetails.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - detailStamp > 1000L) {
                detailStamp = currentTimeMillis
                onDetailsClick?.invoke(item, select)

            }
        }
        //防连点
        var addStamp = 0L
        // The same one-second guard applies here, so a double tap cannot add and then remove the
        // drug at once.
        binding.tvAdd.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - addStamp > 1000L) {
                addStamp = currentTimeMillis
                onAddClick?.invoke(item, select)
            }
        }
    }

}
