package com.sysavan.patient.ui.prescribe.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over [data] whose rows are BaseRecyclerViewHolders: each row binds its item in
 * onBaseBindViewHolder.
 */
abstract class BaseRecyclerViewAdapter<T> : RecyclerView.Adapter<BaseRecyclerViewHolder<T>>() {

    val data: MutableList<T> = ArrayList()

    /** appends the items and shows them */
    fun addAll(items: Collection<T>) {
        data.addAll(items)
        notifyDataSetChanged()
    }

    /** a row view of layoutId for parent */
    fun getView(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder<T>, position: Int) {
        holder.onBaseBindViewHolder(data[position], position)
    }

    override fun getItemCount(): Int = data.size
}

/** a row of a BaseRecyclerViewAdapter */
abstract class BaseRecyclerViewHolder<T>(val view: View) : RecyclerView.ViewHolder(view) {
    abstract fun onBaseBindViewHolder(t: T, position: Int)
}
