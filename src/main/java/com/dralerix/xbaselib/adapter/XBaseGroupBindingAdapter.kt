/*
 * Shows a list of T items through data binding and, when the list is empty and showEmptyView is
 * true, reports one row inflated from the empty layout instead. Subclasses give the item layout
 * and bind each item. setData replaces the list, addData appends, and both redraw every row. The
 * group helpers read groupName from neighbouring items, so they need every item to be a
 * BaseGroupBean.
 */
package com.dralerix.xbaselib.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dralerix.common.bean.BaseGroupBean
import com.dralerix.xbaselib.R

/**
 * <p>文件描述：按组名分组、支持空布局的通用DataBinding Adapter<p>
 */
abstract class XBaseGroupBindingAdapter<T, B : ViewDataBinding> :
    RecyclerView.Adapter<XBaseGroupBindingAdapter.ViewHolder>() {

    val TYPE_ITEM = 1 // 普通Item View
    val TYPE_EMPYT = 2 // 空View

    var showEmptyView: Boolean = true

    val data = mutableListOf<T>()


    var emtpyView: Int = R.layout.rv_empty

    override fun getItemCount(): Int {
        // An empty list gives a count of 1 for the empty row when showEmptyView is true, and 0
        // when it is false.
        return if (isEmptyView()) 1 else data.size
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The layout is picked from the adapter's current state rather than viewType, matching the
        // same test in getItemViewType.
        return if (isEmptyView()) {
            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    emtpyView, parent, false
                )
            ViewHolder(binding!!)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                getLayoutId(), parent, false
            )
            ViewHolder(binding!!)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isEmptyView()) {
            TYPE_EMPYT
        } else {
            TYPE_ITEM
        }
    }

    fun setData(_data: List<T>?) {
        data.clear()
        // A null or empty list leaves data cleared, so the empty layout shows if showEmptyView is
        // true.
        _data?.apply {
            if (_data.isNotEmpty()) {
                data.addAll(_data)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * New items go after the existing ones; a null or empty list still triggers a full refresh.
     */
    fun addData(_data: List<T>?) {
        _data?.apply {
            if (_data.isNotEmpty()) {
                data.addAll(_data)
            }
        }
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The empty row has no backing item, so reading data[0] here would throw.
        if (data.size == 0 && showEmptyView) {
            return
        }
        // The cast to B holds only if getLayoutId inflates a layout whose binding class is B.
        onBindViewHolder(holder.binding as B, data[position], position)
        holder.binding.executePendingBindings()
    }

    fun isEmptyView() = data.size == 0 && showEmptyView

    open fun setEmptyView(eLayout: Int) {
        emtpyView = eLayout
    }

    /**
     * Position 0 is always a header; after that, a header starts wherever groupName differs from
     * the previous item, e.g. groups A, A, B give headers at 0 and 2.
     */
    open fun isItemHeader(position: Int): Boolean {
        return if (position == 0) {
            true
        } else {
            val prevName = (data[position - 1] as BaseGroupBean).groupName
            val nextName = (data[position] as BaseGroupBean).groupName
            prevName != nextName
        }
    }

    open fun getGroupName(position: Int): String? {
        return (data[position] as BaseGroupBean).groupName
    }

    open class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun getLayoutId(): Int
    abstract fun onBindViewHolder(binding: B, item: T, position: Int)
}
