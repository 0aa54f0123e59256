/*
 * Binds one class-time slot row, showing its total after a slash and reflecting its stop state in
 * a switch. Row taps and switch toggles go upward through two callbacks, which ArrangeQuickAdapter
 * connects to its day-level listeners.
 */
package com.sysavan.patient.ui.workbench.arrange

import android.view.View
import com.sysavan.patient.R
import com.sysavan.patient.bean.ArrangeClassTimesBean
import com.sysavan.patient.databinding.ItemArrangeQuickTimeBinding
import com.dralerix.xbaselib.adapter.XBaseGroupBindingAdapter

class ArrangeQuickTimeAdapter(private val layoutId: Int = R.layout.item_arrange_quick_time) :
    XBaseGroupBindingAdapter<ArrangeClassTimesBean, ItemArrangeQuickTimeBinding>() {

    var onItemClickListener: (() -> Unit)? = null
    var onSwitchListener: ((classesTimeId: String, isStop: String) -> Unit)? = null

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onBindViewHolder(
        binding: ItemArrangeQuickTimeBinding,
        item: ArrangeClassTimesBean,
        position: Int
    ) {
        binding.bean = item
        // Clearing the listener first keeps the isChecked assignment on a recycled row from firing
        // a switch event for this item.
        binding.switchType.setOnCheckedChangeListener(null)
        binding.switchType.isChecked = item.is_stop == "0"

        // A number_for_limit of "2" shows "/不限"; anything else shows the number, e.g. "20" gives
        // "/20".
        binding.tvAllNum.text = if (item.number_for_limit == "2") "/不限" else "/${item.number}"
        binding.root.onSafeClick {
            onItemClickListener?.invoke()
        }

        // Checked sends "0" and unchecked sends "1", the same codes read into isChecked above.
        binding.switchType.setOnCheckedChangeListener { _, isChecked ->

            onSwitchListener?.invoke(item.classes_time_id, if (isChecked) "0" else "1")
        }
    }


}

/** Runs [block] on click, ignoring clicks within 1000 ms of the last handled one. */
private inline fun View.onSafeClick(crossinline block: () -> Unit) {
    var lastTime = 0L
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime > 1000L) {
            lastTime = currentTime
            block()
        }
    }
}
