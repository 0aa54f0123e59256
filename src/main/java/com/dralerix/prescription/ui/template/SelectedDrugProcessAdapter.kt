/*
 * Shows drug-state options as data-bound rows; tapping a row's name makes it the only selected
 * entry by clearing every selected flag in data, then refreshing the whole list.
 */
package com.dralerix.prescription.ui.template

import android.content.Context
import com.dralerix.common.bean.DrugStateBean
import com.dralerix.prescription.databinding.ItemSelectedDrugProcessBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class SelectedDrugProcessAdapter(
    private val layoutId: Int,
    val mContext: Context
) : XBaseDataBindingAdapter<DrugStateBean, ItemSelectedDrugProcessBinding>(){
    override fun getLayoutId(): Int = layoutId


    override fun onBindViewHolder(
        binding: ItemSelectedDrugProcessBinding,
        item: DrugStateBean,
        position: Int
    ) {
        binding.stateBean = item
        // Captured per bind, so taps are throttled per row: a tap at 0 ms runs, one at 800 ms is
        // ignored, and one at 1200 ms runs because 1200 > 1000.
        var lastTime = 0L
        binding.tvProcessName.setOnClickListener {
            // 1 秒内的重复点击忽略
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > 1000L) {
                lastTime = currentTime
                data.filter { it.selected }.forEach {
                    it.selected = false
                }
                data[position].selected = true
                notifyDataSetChanged() // 不然RecyclerView里的DataBinding不会有刷新
            }
        }
        // Applies stateBean now rather than on the next frame, so a reused row never shows a stale
        // selection.
        binding.executePendingBindings()
    }
}
