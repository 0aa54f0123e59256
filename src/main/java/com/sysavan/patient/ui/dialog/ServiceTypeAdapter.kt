/*
 * Binds ItemWorkbenchSelectedBean rows and keeps exactly one selected. Tapping a name clears every
 * selected item, marks the tapped one and redraws the whole list. Further taps on the same bound
 * row within 1000 ms of an accepted tap are ignored.
 */
package com.sysavan.patient.ui.dialog

import com.sysavan.patient.R
import com.sysavan.patient.bean.ItemWorkbenchSelectedBean
import com.sysavan.patient.databinding.ItemWorkbenchSelectBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class ServiceTypeAdapter(private val layoutId: Int = R.layout.item_workbench_select) :
    XBaseDataBindingAdapter<ItemWorkbenchSelectedBean, ItemWorkbenchSelectBinding>() {

    override fun getLayoutId(): Int = layoutId

    override fun onBindViewHolder(
        binding: ItemWorkbenchSelectBinding,
        item: ItemWorkbenchSelectedBean,
        position: Int
    ) {
        binding.bean = item
        // This is local to each bind call, so the throttle applies per row binding and starts over
        // whenever the row is rebound.
        var mLastClickTime: Long = 0
        binding.tvName.setOnClickListener {
            val time = System.currentTimeMillis()
            if (time - mLastClickTime > 1000) { // 1秒= 1000毫秒
                mLastClickTime = time
                // Only items already selected are toggled, so each of them becomes false.
                data.filter {
                    it.selected
                }.forEach {
                    it.selected = !it.selected
                }
                // position is the value captured when this row was bound.
                data[position].selected = true
                notifyDataSetChanged()
            }
        }

        // Applies the new bean to the views immediately rather than on the next frame.
        binding.executePendingBindings()
    }
}
