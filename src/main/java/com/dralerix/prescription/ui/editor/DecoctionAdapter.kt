/*
 * Binds each DecoctionBean to an item_decotion row through data binding and forwards row taps,
 * throttled, to onItemDecoctionClick as the position the row was bound with.
 */
package com.dralerix.prescription.ui.editor

import androidx.annotation.LayoutRes
import com.dralerix.prescription.R
import com.dralerix.prescription.bean.DecoctionBean
import com.dralerix.prescription.databinding.ItemDecotionBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class DecoctionAdapter(@LayoutRes private val layoutRes: Int = R.layout.item_decotion) :
    XBaseDataBindingAdapter<DecoctionBean, ItemDecotionBinding>() {

    /**
     * Set by the owner before taps happen; while it is null, taps are swallowed.
     */
    var onItemDecoctionClick: ((position: Int) -> Unit)? = null
    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun onBindViewHolder(
        binding: ItemDecotionBinding, item: DecoctionBean, position: Int
    ) {
        binding.bean = item
        // Ignore clicks that follow the previous one within 1000 ms
        var lastTime = 0L
        // lastTime is local to this bind, so each bound row keeps its own throttle window,
        // starting again from zero whenever the row is rebound.
        binding.root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                onItemDecoctionClick?.invoke(position)
            }
        }
        binding.executePendingBindings()
    }
}
