/*
 * Shows the DrugStoreBean rows for one drug state, whose index is kept in drugStatePosition so
 * taps can report it along with the store. Each bind sets the binding's bean and then styles the
 * row from bean.storeToAllocate(). True gives the selected background, the flag and the optional
 * small-package and shortage tips. False gives the normal background, the close tip and an
 * optional pause notice from close_tips. Taps are debounced and passed on only for rows where
 * storeToAllocate() is true.
 */
package com.dralerix.prescription.ui.prescription.drugstatepharmacy

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.common.bean.DrugStoreBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemDrugStoreBinding
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.setTextColorResource
import com.dralerix.xbaselib.ext.show

class DrugStoreAdapter(var drugStatePosition:Int, private val list: MutableList<DrugStoreBean>, private val mContext: Context):RecyclerView.Adapter<DrugStoreAdapter.DrugStoreViewHolder>() {
    /**
     * Arguments are the row position from bind time, drugStatePosition and the tapped bean.
     */
    var onItemClickListener: ((Int,Int,DrugStoreBean) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DrugStoreAdapter.DrugStoreViewHolder {
        val binding: ItemDrugStoreBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), com.dralerix.prescription.R.layout.item_drug_store, parent, false
        )
        return DrugStoreViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: DrugStoreAdapter.DrugStoreViewHolder, position: Int) {
        val binding: ItemDrugStoreBinding = DataBindingUtil.getBinding(holder.itemView)!!;
        val bean=list[position]
        binding.bean = bean
        logi("DrugStoreAdapter 列表数据刷新了")
        // Ignore repeated clicks within 1000 ms
        var lastTime = 0L
        // The reported index is the position passed to this bind, not holder.adapterPosition.
        binding.root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTime > 1000L) {
                lastTime = currentTimeMillis
                // A row where this is false swallows the tap, yet it has already started the 1000
                // ms window above.
                if(bean.storeToAllocate()){
                    onItemClickListener?.invoke(position,drugStatePosition,bean)
                }
            }
        }

        // Both branches set the visibility of every styled view, so a recycled row never keeps
        // flags from the other state.
        if(bean.storeToAllocate()){
            //被选中
            binding.flytItem.setBackgroundResource(R.drawable.bg_select_store_selected)
            binding.tvStore.setTextColorResource(R.color.txtBlackA5)
            binding.ivFlag.show(true)
            binding.tvCloseTip.show(false)
            binding.tvSmallPackage.show(!TextUtils.isEmpty(bean.show_tips))
            binding.tvDrugShortage.show(!TextUtils.isEmpty(bean.drugLack))
            // The text is set even when drugLack is empty, and the view stays hidden in that case.
            binding.tvDrugShortage.setText("*${bean.drugLack}")
            binding.tvPauseAdjust.show(false)
        }else{
            //未选中
            binding.flytItem.setBackgroundResource(R.drawable.bg_select_store_normal)
            binding.tvStore.setTextColorResource(R.color.txtGray_3f)
            binding.ivFlag.show(false)
            binding.tvCloseTip.show(true)
            // In this state the small-package tip is shown whether or not show_tips is empty.
            binding.tvSmallPackage.show(true)
            binding.tvDrugShortage.show(false)
            // The pause notice gets its text only when it is shown, and it is hidden when
            // close_tips is null or empty.
            if(!bean.close_tips.isNullOrEmpty()){
                binding.tvPauseAdjust.show(true)
                binding.tvPauseAdjust.text = bean.close_tips
            }else{
                binding.tvPauseAdjust.show(false)
            }
        }

        // This flushes the bean binding before the row is drawn, alongside the manual styling
        // above.
        binding.executePendingBindings();
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class DrugStoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
