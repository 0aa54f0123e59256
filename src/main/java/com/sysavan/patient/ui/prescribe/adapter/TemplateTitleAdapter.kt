/*
 * Shows template titles in a list and highlights the row whose text equals the title field. Taps
 * are passed to SetOnCheckedListener. The adapter never changes title itself on a click, so the
 * listener's owner must set title and rebind before the highlight moves.
 */
package com.sysavan.patient.ui.prescribe.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.sysavan.patient.R
import com.fh.baselib.utils.SingleClickUtil

class TemplateTitleAdapter : BaseRecyclerViewAdapter<String>() {
    /**
     * An empty string means no row is selected.
     */
    var title = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<String> {
        return ViewHolder(getView(parent, R.layout.item_template_title))
    }

    interface SetOnCheckedListener {
        fun setCheckedItem(title: String?)
    }

    var setOnCheckedListener: SetOnCheckedListener? = null

    fun setOnCheckedListener(setOnCheckedListener: SetOnCheckedListener?) {
        this.setOnCheckedListener = setOnCheckedListener
    }

    inner class ViewHolder(view: View) : BaseRecyclerViewHolder<String>(view) {
        override fun onBaseBindViewHolder(t: String, position: Int) {
            view.findViewById<TextView>(R.id.tvTitle).text = t
            // For example, with title "A" and items "A" and "B", only the first row is selected;
            // with an empty title, every row is cleared.
            if (!TextUtils.isEmpty(title)) {
                view.findViewById<RelativeLayout>(R.id.relTitle).isSelected = TextUtils.equals(title, t)
            } else {
                view.findViewById<RelativeLayout>(R.id.relTitle).isSelected = false
            }
            // Only the title text is clickable, not the whole row. The listener is attached again
            // on each bind and reports that row's current string.
            SingleClickUtil.proxyOnClickListener(view.findViewById<TextView>(R.id.tvTitle), SingleClickUtil.SingleClickListener {
                setOnCheckedListener?.setCheckedItem(t)
            })
        }
    }
}
