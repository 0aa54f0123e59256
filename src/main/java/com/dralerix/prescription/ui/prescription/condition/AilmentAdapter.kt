/*
 * Shows AilmentBean entries in a RecyclerView, each row displaying the name and code separated by
 * spaces. onCreateViewHolder inflates a data-bound row, and onBindViewHolder fetches that binding
 * back from the row view to fill it. When searchName is non-empty, rows whose name shares a
 * character with it get highlighted text. Row clicks pass the adapter position to
 * onItemClickListener, at most one per second.
 */
package com.dralerix.prescription.ui.prescription.condition

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.dralerix.common.bean.AilmentBean
import com.dralerix.common.utils.XTextHighLight
import com.dralerix.prescription.R
import com.dralerix.prescription.databinding.ItemAilmentBinding

import java.util.Locale

class AilmentAdapter(private val list: List<AilmentBean>, private val mContext: Context) :
    RecyclerView.Adapter<AilmentAdapter.AilmentViewHolder>() {

    var onItemClickListener: ((id: Int) -> Unit)? = null
    /**
     * Set this before binding; an empty value leaves the plain text.
     */
    var searchName: String = ""

    inner class AilmentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AilmentViewHolder {
        val itemBinding: ItemAilmentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_ailment,
            parent,
            false
        )
        return AilmentViewHolder(itemBinding.root)
    }

    override fun onBindViewHolder(holder: AilmentViewHolder, position: Int) {
        // The binding exists because onCreateViewHolder inflated the row through DataBindingUtil.
        val itemBind: ItemAilmentBinding = DataBindingUtil.getBinding(holder.itemView)!!
        itemBind.tvAilmentName.text = list[position].name + "      " + list[position].code
        if (searchName.isNotEmpty()) {
            val arr = searchName.toCharArray()
            // The highlight applies if any one character of searchName occurs in the name,
            // ignoring case; for example, "ab" against "Cab" matches on 'a'. Each match sets the
            // same text.
            arr.forEach {
                if (list[position].name.lowercase(Locale.ROOT).contains(it.toString().lowercase(
                        Locale.ROOT))) {
                    val ssbContent = XTextHighLight.matcherSearchTitle(Color.parseColor("#FA541C"),
                        list[position].name + "      " + list[position].code,
                        searchName)
                    itemBind.tvAilmentName.text = ssbContent
                }
            }
        }

        //添加点击事件
        var lastTimeMillis = 0L
        // lastTimeMillis is local to this bind, so each bound row throttles on its own. A click
        // 500 ms after an accepted one is ignored, and one at 1200 ms goes through.
        itemBind.root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastTimeMillis > 1000) {
                lastTimeMillis = currentTimeMillis
                // Passes the position captured when the row was bound.
                onItemClickListener?.invoke(position)
            }
        }
        itemBind.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
