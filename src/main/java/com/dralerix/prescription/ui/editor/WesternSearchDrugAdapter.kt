/*
 * Binds drug search results into rows that show each drug and, depending on the drug type, either
 * its producer or its processing method. A tapped row reports its position through onItemClick. A
 * tap within 1000 ms of the last accepted tap on that row is ignored.
 */
package com.dralerix.prescription.ui.editor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemWesternSearchDrugBinding

class WesternSearchDrugAdapter(
    private val list: List<XDrugBean>, private val mContext: Context, var drugTypeId: String
) : RecyclerView.Adapter<WesternSearchDrugAdapter.WesternSearchDrugViewHolder>() {
    /**
     * Receives the position of a tapped row; while null, taps do nothing.
     */
    var onItemClick: ((Int) -> Unit)? = null

    inner class WesternSearchDrugViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WesternSearchDrugViewHolder {
        val bindItem: ItemWesternSearchDrugBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.item_western_search_drug, parent, false
        )
        return WesternSearchDrugViewHolder(bindItem.root)
    }


    override fun onBindViewHolder(holder: WesternSearchDrugViewHolder, position: Int) {
        val binding: ItemWesternSearchDrugBinding =
            DataBindingUtil.getBinding<ItemWesternSearchDrugBinding>(holder.itemView)!!
        val itemDrug = list[position]
        binding.drug = itemDrug
        // Type "6" shows the labelled processing method; any other type shows produce_merchant
        // through a string template.
        binding.tvDrugProducer.text =
            if (drugTypeId == "6") {
                "加工方式：${itemDrug.formula_process}"
            } else {
                "${itemDrug.produce_merchant}"
            }

        // lastTime lives in this listener, which is recreated on every bind. For example, taps at
        // t and t+500 give one callback, and t+1200 gives a second.
        binding.root.setOnClickListener(object : View.OnClickListener {
            var lastTime = 0L
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastTime > 1000L) {
                    lastTime = currentTime
                    onItemClick?.invoke(position)
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
