package com.dralerix.xbaselib.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 简单列表 Adapter：条目布局 + 数据列表 + 绑定函数 (条目View, 数据, 位置)。
 * The list is held, not copied: change it and call notifyDataSetChanged.
 */
open class BaseAdapter<T>(
    private val layoutId: Int,
    private val list: List<T>,
    private val bind: (itemView: View, item: T, position: Int) -> Unit
) : RecyclerView.Adapter<BaseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bind(holder.itemView, list[position], position)
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
