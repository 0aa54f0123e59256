/*
 * Binds ItemWorkbenchBean items into grid cells through data binding and reports a tapped cell's
 * position to onItemClick, which can be set directly or through setOnItemClick.
 */
package com.sysavan.patient.ui.workbench

import com.sysavan.patient.R
import com.sysavan.patient.bean.ItemWorkbenchBean
import com.sysavan.patient.databinding.ItemWorkbenchGridBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class WorkbenchGridAdapter(
    private val layoutId: Int = R.layout.item_workbench_grid
) : XBaseDataBindingAdapter<ItemWorkbenchBean, ItemWorkbenchGridBinding>() {

    /**
     * Renaming the generated setter keeps it from clashing on the JVM with setOnItemClick, which
     * has the same signature.
     */
    @set:JvmName("assignOnItemClick")
    var onItemClick: ((Int) -> Unit)? = null

    /** The call form of WorkbenchFragment. */
    fun setOnItemClick(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    override fun getLayoutId() = layoutId

    override fun onBindViewHolder(binding: ItemWorkbenchGridBinding, item: ItemWorkbenchBean, position: Int) {
        binding.bean = item
        // Fresh for each bind, so a rebind resets the one-second debounce. The position passed on
        // a click is the one captured at bind time.
        var lastClickTime = 0L //保存上次点击的时间
        binding.root.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - 1000 > lastClickTime) {   //判断点击不连续
                lastClickTime = now //赋值上次点击的事件
                onItemClick?.invoke(position)
            }
        }
    }
}
