/*
 * Shows DrugStateStoreBean rows in a RecyclerView through data binding and reports taps to
 * onItemClickListener as the row's adapter position. onCreateViewHolder inflates item_drug_state
 * through DataBindingUtil, so onBindViewHolder can fetch that binding from the item view, set its
 * bean and apply it at once.
 */
package com.dralerix.prescription.ui.prescription.drugstatepharmacy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.common.bean.DrugStateStoreBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemDrugStateBinding
import com.dralerix.xbaselib.ext.logi

class DrugStateAdapter(private val list: MutableList<DrugStateStoreBean>, private val mContext: Context):RecyclerView.Adapter<DrugStateAdapter.DrugStateViewHolder>() {
    /**
     * When null, taps are still debounced but nothing is reported.
     */
    var onItemClickListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DrugStateViewHolder {
        val binding: ItemDrugStateBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.item_drug_state, parent, false
        )
        return DrugStateViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: DrugStateViewHolder, position: Int) {
        // The !! relies on every item view being inflated through DataBindingUtil in
        // onCreateViewHolder.
        val binding: ItemDrugStateBinding = DataBindingUtil.getBinding(holder.itemView)!!;
        binding.bean = list[position]
        logi("DrugStateAdapter 列表数据刷新了")

        // Ignore repeated clicks within 1000 ms
        var lastTime = 0L
        // lastTime is captured per bind, so rebinding a row installs a new listener whose window
        // starts again from 0.
        binding.root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                // Reports the row's current position in the adapter.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) onItemClickListener?.invoke(currentPosition)
            }
        }

        // Applies the bean now instead of on the next frame, so a recycled row does not briefly
        // show its previous data.
        binding.executePendingBindings();
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class DrugStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
