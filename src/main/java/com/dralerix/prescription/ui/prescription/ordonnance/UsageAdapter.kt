/*
 * Binds UsageBean items to rows and handles taps on a row's name. A tap makes the tapped item the
 * only selected one, reports its position through onItemSelectedListener and redraws the whole
 * list.
 */
package com.dralerix.prescription.ui.prescription.ordonnance

import androidx.annotation.LayoutRes
import com.dralerix.common.bean.UsageBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemUsageBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class UsageAdapter(@LayoutRes private val layoutId: Int = R.layout.item_usage) :
    XBaseDataBindingAdapter<UsageBean, ItemUsageBinding>() {
    override fun getLayoutId(): Int = layoutId


    var onItemSelectedListener: ((position: Int) -> Unit)? = null

    override fun onBindViewHolder(
        binding: ItemUsageBinding,
        item: UsageBean,
        position: Int
    ) {
        binding.usageBean = item
        // This value is local to this bind call, so the one-second window applies per bound row
        // and starts again from zero whenever the row is rebound.
        var lastTime = 0L
        binding.tvName.setOnClickListener {
            // ignore clicks within 1s of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                data.filter { it.selected }.forEach { it.selected = false }
                data[position].selected = true
                onItemSelectedListener?.invoke(position)
                notifyDataSetChanged()
            }
        }
        binding.executePendingBindings()
    }

}
