package com.dralerix.prescription.ui.template

import com.dralerix.common.bean.DrugStateBean
import com.dralerix.prescription.databinding.ItemTemplateDrugProcessBinding
import com.dralerix.xbaselib.adapter.XBaseDataBindingAdapter

class SelectedDrugStateProcessAdapter(
    private val layoutId: Int
) : XBaseDataBindingAdapter<DrugStateBean, ItemTemplateDrugProcessBinding>(){
    override fun getLayoutId(): Int = layoutId


    var onItemClickListener: ((position: Int) -> Unit)? = null

    override fun onBindViewHolder(
        binding: ItemTemplateDrugProcessBinding,
        item: DrugStateBean,
        position: Int
    ) {
        // Exposes this row's index to the layout's binding expressions.
        binding.position = position
        binding.stateBean = item
        var selectLastTime = 0L
        binding.tvProcessName.setOnClickListener {
            // 1 秒内的重复点击忽略
            val currentTime = System.currentTimeMillis()
            if (currentTime - selectLastTime > 1000L) {
                selectLastTime = currentTime
                data.filter { it.selected }.forEach {
                    it.selected = false
                }
                data[position].selected = true
                notifyDataSetChanged() // 不然RecyclerView里的DataBinding不会有刷新
            }
        }
        // Local to this bind, so a rebind resets the one-second guard.
        var itemLastTime = 0L
        // Set only when a caller listens: it then replaces the listener above, so taps on
        // tvProcessName run only this block, which reports the bind-time position and leaves the
        // selection to the caller. Without one (DrugStateFragment) the tap selects above.
        if (onItemClickListener != null) binding.tvProcessName.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - itemLastTime > 1000L) {
                itemLastTime = currentTime
                onItemClickListener?.invoke(position)
            }
        }
        binding.executePendingBindings()
    }
}
