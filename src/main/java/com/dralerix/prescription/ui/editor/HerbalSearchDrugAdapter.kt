/*
 * Shows a fixed list of XDrugBean search results in data-bound rows and reports the position of a
 * tapped row through onItemClick. Rows are inflated with DataBindingUtil in onCreateViewHolder, so
 * onBindViewHolder can get each binding back from the item view. notifyData replaces
 * drugStateStore and then rebinds every row; the drug list itself cannot be swapped through this
 * adapter.
 */
package com.dralerix.prescription.ui.editor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.common.bean.DrugStateStoreBean
import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemHerbalSearchDrugBinding

/**
 * 药品搜索结果适配器
 * 
 * 功能说明:
 * - 显示药品搜索结果
 * - 响应药品选择事件
 */
class HerbalSearchDrugAdapter(private val list: List<XDrugBean>, private val mContext: Context,
                              var drugStateStore: DrugStateStoreBean?): RecyclerView.Adapter<HerbalSearchDrugAdapter.HerbalSearchDrugViewHolder>() {

    /**
     * ViewHolder内部类
     * 持有药品搜索结果项的视图
     */
    inner class HerbalSearchDrugViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * Set by the host and receives the adapter position of the tapped row; while it is null, taps
     * do nothing.
     */
    var onItemClick: ((x: Int) -> Unit)?=null

    /**
     * 创建ViewHolder
     * 
     * @param parent 父容器
     * @param viewType 视图类型
     * @return 新创建的ViewHolder
     * 
     * 说明:
     * - 使用DataBinding加载布局
     * - 创建药品搜索结果项的ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HerbalSearchDrugViewHolder {
        val view = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(mContext), R.layout.item_herbal_search_drug, parent, false).root
        return HerbalSearchDrugViewHolder(view)
    }

    /**
     * 绑定药品搜索结果项数据
     * 
     * @param holder ViewHolder实例
     * @param position 数据位置
     * 
     * 功能说明:
     * - 绑定药品数据
     * - 设置点击事件(1秒防抖)
     */
    override fun onBindViewHolder(holder: HerbalSearchDrugViewHolder, position: Int) {
        // This is non-null because every item view comes from the DataBinding inflate in
        // onCreateViewHolder.
        val binding = DataBindingUtil.getBinding<ItemHerbalSearchDrugBinding>(holder.itemView)!!
        binding.apply {
            drug = list[position]
            root.apply {
                // The timer is local to each bind, so every rebind starts a fresh 1-second window.
                // Starting at 0 lets the first tap through, since the current time minus 0 is far
                // above 1000.
                var lastTime = 0L
                setOnClickListener {
                    val curTime = System.currentTimeMillis()
                    if (curTime - lastTime > 1000) {
                        lastTime = curTime
                        // 触发点击事件
                        onItemClick?.invoke(position)

                    }
                }
            }
            // 执行待处理的绑定
            executePendingBindings()
        }
    }

    override fun getItemCount(): Int = list.size

    fun notifyData(drugStateStore: DrugStateStoreBean?) {
        this.drugStateStore = drugStateStore
        notifyDataSetChanged()
    }

}
