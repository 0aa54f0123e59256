/*
 * Binds consultation replies to rows, colours the status from consultation_status, and reports row
 * clicks to onItemClickListener by position, dropping repeated clicks.
 */
package com.dralerix.mdt.ui.todaysconsultation

import androidx.annotation.LayoutRes
import com.dralerix.mdt.R
import com.dralerix.mdt.bean.ReplyBean
import com.dralerix.mdt.databinding.ItemTodaysConsultationBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.ext.setTextColorResource

class TodaysConsultationAdapter(@LayoutRes private val layoutId: Int = R.layout.item_todays_consultation)
    : XBaseDataBindingAdapter<ReplyBean, ItemTodaysConsultationBinding>() {
    /**
     * Receives the position captured at bind time; nothing is called while it is null.
     */
    var onItemClickListener: ((Int) -> Unit)? = null
    override fun getLayoutId(): Int = layoutId

    override fun onBindViewHolder(
        binding: ItemTodaysConsultationBinding, item: ReplyBean,
        position: Int,
    ) {
        binding.bean = item
        // Status "1" gets the orange colour; any other value gets the green one.
        binding.tvStatus
            .setTextColorResource(
                if (item.consultation_status == "1")
                R.color.color_FF7F21 else R.color.color_07C160
            )

        // Ignore repeated clicks within 1000 ms
        var lastTime = 0L
        // lastTime is created anew on each bind, so the throttle restarts when a row is rebound;
        // because it starts at 0 the first click always passes, and a second click 800 ms later is
        // dropped.
        binding.root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                onItemClickListener?.invoke(position)
            }
        }

        binding.executePendingBindings()
    }
}
