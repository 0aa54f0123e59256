/*
 * Shows a list of dose strings as tappable cells in a six-column grid and reports the tapped
 * string to onButtonClickListener. initView inflates the layout, attaches the grid layout manager
 * and an adapter, and routes the adapter's item clicks to the listener. setDoseUsageData then
 * hands new strings to that same adapter.
 */
package com.dralerix.prescription.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemDoseCommonUsageBinding
import com.dralerix.prescription.databinding.ViewDoseCommonUsageBinding
import com.dralerix.prescription.keyboard.action.UsualDoseActionListener
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

/**
 * describe: 常用剂量
 */

class DoseCommonUsageView : LinearLayout {
    private lateinit var binding: ViewDoseCommonUsageBinding
    /**
     * Assigned in initView, which every constructor calls, so it is set after construction even
     * though the type is nullable.
     */
    var adapter : DoseCommonUsageAdapter ?=null
    var onButtonClickListener: UsualDoseActionListener? = null

    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context, attrs, defStyle)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_dose_common_usage, this, true)
        binding.rvNumber.layoutManager=GridLayoutManager(context,6)
        adapter=DoseCommonUsageAdapter()
        binding.rvNumber.adapter=adapter
        // The listener field is read at click time, so it can be set or replaced after
        // construction, and taps do nothing while it is null.
        adapter?.onItemClickListener={
            onButtonClickListener?.onUsualDoseClick(it)
        }
    }

    fun setDoseUsageData(doseUsages: List<String>) {
        adapter?.setData(doseUsages)
    }

    inner class DoseCommonUsageAdapter(
        private val layoutId: Int = R.layout.item_dose_common_usage
    ) : XBaseDataBindingAdapter<String, ItemDoseCommonUsageBinding>() {
        override fun getLayoutId(): Int = layoutId

        var onItemClickListener:((String)->Unit)?=null
        override fun onBindViewHolder(binding: ItemDoseCommonUsageBinding, item: String, position: Int) {
            binding.tvNum.text=item
            // A fresh click listener is set on every bind, so a recycled cell always reports the
            // string it currently shows.
            binding.root.setOnClickListener {
                onItemClickListener?.invoke(item)
            }
            // Applies the binding now instead of on the next frame, so the new text is in place
            // before the cell is drawn.
            binding.executePendingBindings()
        }
    }
}
