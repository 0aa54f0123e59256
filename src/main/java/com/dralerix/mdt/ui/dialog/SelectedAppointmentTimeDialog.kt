/*
 * Shows a bottom pop-up dialog that lists appointment time strings in a vertical RecyclerView and
 * reports the tapped one to onItemClickListener. initViews tints the cancel button and then builds
 * the list through initRv, which gives the adapter the contents of list. When there are more than
 * three entries, the list container gets a fixed height of 360dp.
 */
package com.dralerix.mdt.ui.dialog

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralerix.mdt.R
import com.dralerix.mdt.databinding.DialogSelectedAppointmentTimeBinding
import com.dralerix.mdt.databinding.ItemSelectedAppointmentTimeBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter
import com.dralerix.xbaselib.dialog.XBaseBottomPopDialog
import com.dralerix.xbaselib.utils.XScreenUtils

/**
 * 选择时间
 */
class SelectedAppointmentTimeDialog : XBaseBottomPopDialog<DialogSelectedAppointmentTimeBinding>() {

    override fun initViews() {
        bindingBase.btnCancel.setTextColor(resources.getColor(R.color.color_D8000000))
        initRv()
    }

    override fun initListener() {
    }

    private fun initRv() {
        adapter = AppointmentTimeAdapter()

        subViewBinding.rvTime.layoutManager = LinearLayoutManager(context)
        subViewBinding.rvTime.adapter = adapter

        // The default list has nine entries, so this branch runs unless list is changed first.
        // With three or fewer entries the container keeps the height set in the layout.
        if (list.size > 3) {
            subViewBinding.llytRv.layoutParams = (subViewBinding.llytRv.layoutParams).apply {
                height = XScreenUtils.dip2px(context, 360f)
            }
        }

        adapter.setData(list)
    }

    inner class AppointmentTimeAdapter(@LayoutRes private val layoutRes: Int = R.layout.item_selected_appointment_time) : XBaseDataBindingAdapter<String, ItemSelectedAppointmentTimeBinding>() {

        override fun getLayoutId() = layoutRes

        override fun onBindViewHolder(binding: ItemSelectedAppointmentTimeBinding, item: String, position: Int) {
            binding.tvTime.text = item
            binding.tvSurplus.text = "余${5}"

            // Taps less than a second after the last handled tap are dropped. With no listener
            // set, a tap does nothing.
            binding.root.click {
                onItemClickListener?.invoke(item)
            }

            // Applies the new texts now instead of on the next frame, so a recycled row never
            // shows the previous item's text.
            binding.executePendingBindings()
        }


    }

    var onItemClickListener: ((String) -> Unit)? = null

    /**
     * initRv assigns this, so reading it before initViews has run throws.
     */
    lateinit var adapter: AppointmentTimeAdapter
    /**
     * initRv reads this when the views are set up, so callers must change it before then.
     */
    val list = mutableListOf("1", "2", "3", "4", "5", "6", "7", "8", "9")
}

/**
 * Ignores clicks that come within a second of the last handled one.
 */
private inline fun View.click(crossinline action: () -> Unit) {
    // Each call to click captures its own lastTime, so every view has its own one-second window.
    // Because lastTime starts at 0, the first tap always passes.
    var lastTime = 0L
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime > 1000L) {
            lastTime = currentTime
            action()
        }
    }
}
