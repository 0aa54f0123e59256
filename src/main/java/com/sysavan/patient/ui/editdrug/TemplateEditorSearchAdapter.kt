/*
 * Shows a list of DrugsBean rows through data binding and reports taps by adapter position.
 * onCreateViewHolder inflates the bound layout, and onBindViewHolder reads that binding back from
 * the item view, sets its drug and installs a throttled click listener that calls onItemClick.
 */
package com.sysavan.patient.ui.editdrug

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.patient.R
import com.sysavan.patient.databinding.ItemTemplateEditorSearchBinding

class TemplateEditorSearchAdapter(private val list: List<DrugsBean>, private val mContext: Context) :
    RecyclerView.Adapter<TemplateEditorSearchAdapter.TemplateEditorSearchViewHolder>() {

    /**
     * When null, taps are still throttled but nothing is reported.
     */
    var onItemClick: ((position: Int) -> Unit)? = null

    inner class TemplateEditorSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateEditorSearchViewHolder {
        val binding = DataBindingUtil.inflate<ItemTemplateEditorSearchBinding>(
            LayoutInflater.from(mContext), R.layout.item_template_editor_search, parent, false
        )
        return TemplateEditorSearchViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: TemplateEditorSearchViewHolder, position: Int) {
        // The non-null assertion depends on onCreateViewHolder having inflated through
        // DataBindingUtil, which attaches the binding to the root view.
        DataBindingUtil.getBinding<ItemTemplateEditorSearchBinding>(holder.itemView)!!.apply {
            drug = list[position]
            // Ignore clicks arriving within 1000 ms of the last accepted one
            var lastTime = 0L
            // lastTime is a new local on every bind, so rebinding a recycled view resets the
            // throttle, and onItemClick receives the position captured at bind time.
            root.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastTime > 1000L) {
                    lastTime = currentTimeMillis
                    onItemClick?.invoke(position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
