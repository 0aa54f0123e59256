package com.fh.baselib.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over list, each row inflated from layoutId and bound by bind(itemView,
 * item, position).
 */
open class BaseAdapter<T>(
    private val layoutId: Int,
    var list: List<T>,
    private val bind: (View, T, Int) -> Unit
) : RecyclerView.Adapter<BaseAdapter.ViewHolder>() {

    /** set by MyRefreshRecyclerView's test mode (the list is shown even before data comes) */
    var test = false

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bind(holder.itemView, list[position], position)
    }

    override fun getItemCount(): Int = list.size
}
