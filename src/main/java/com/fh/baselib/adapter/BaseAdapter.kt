package com.fh.baselib.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fh.baselib.R

/**
 * A RecyclerView adapter over list, each row inflated from layoutId and bound by bind(itemView,
 * item, position).
 */
open class BaseAdapter<T>(
    private var layoutId: Int,
    var list: List<T>,
    private var bind: (View, T, Int) -> Unit
) : RecyclerView.Adapter<BaseAdapter.ViewHolder>() {

    /** an adapter whose rows, layout and binder are given afterwards (setData, setLayout, setBinder) */
    constructor() : this(0, emptyList(), { _, _, _ -> })

    fun setData(list: List<T>) {
        this.list = list
    }

    fun setLayout(layoutId: Int) {
        this.layoutId = layoutId
    }

    fun setBinder(bind: (View, T, Int) -> Unit) {
        this.bind = bind
    }

    /** set by MyRefreshRecyclerView's test mode (the list is shown even before data comes) */
    var test = false

    /** with an empty list, one row of the empty layout is shown while this is true */
    private var showEmptyView = true
    private var emptyLayoutId = R.layout.layout_rv_empty

    fun setShowEmptyView(show: Boolean) {
        showEmptyView = show
    }

    fun setEmpytView(layoutId: Int) {
        emptyLayoutId = layoutId
    }

    /** text of the empty row's message (the default empty layout's empty_message) */
    private var emptyText: CharSequence? = null

    fun setEmptyText(text: CharSequence) {
        emptyText = text
    }

    private var recyclable = true

    fun setRecyclable(recyclable: Boolean) {
        this.recyclable = recyclable
    }

    private fun isEmptyView() = list.isEmpty() && showEmptyView

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemViewType(position: Int): Int = if (isEmptyView()) TYPE_EMPTY else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context)
            .inflate(if (viewType == TYPE_EMPTY) emptyLayoutId else layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setIsRecyclable(recyclable)
        if (!isEmptyView()) bind(holder.itemView, list[position], position)
        else emptyText?.let { holder.itemView.findViewById<TextView>(R.id.empty_message)?.text = it }
    }

    override fun getItemCount(): Int = if (isEmptyView()) 1 else list.size

    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_EMPTY = 1
    }
}
