package com.sysavan.patient.ui.prescribe.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.sysavan.patient.R
import com.sysavan.patient.bean.ReferenceTemplateBean

/**
 * The templates offered for quoting, each with a tick box; a tick the doctor makes is reported to
 * setOnCheckedListener (CheckedChangeListener), and the rows show the selection last handed in by
 * setTemplatList as ticked.
 */
class ReferenceTemplateAdapter : BaseRecyclerViewAdapter<ReferenceTemplateBean>() {

    interface SetOnCheckedListener {
        fun setCheckedItem(position: Int?, isChecked: Boolean)
    }

    var setOnCheckedListener: SetOnCheckedListener? = null

    fun setOnCheckedListener(setOnCheckedListener: SetOnCheckedListener?) {
        this.setOnCheckedListener = setOnCheckedListener
    }

    /** the ticked templates, in the order they were ticked */
    private var templatList: List<ReferenceTemplateBean> = emptyList()

    fun setTemplatList(list: List<ReferenceTemplateBean>) {
        templatList = ArrayList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder<ReferenceTemplateBean> {
        return ViewHolder(getView(parent, R.layout.item_reference_template))
    }

    inner class ViewHolder(view: View) : BaseRecyclerViewHolder<ReferenceTemplateBean>(view) {
        override fun onBaseBindViewHolder(t: ReferenceTemplateBean, position: Int) {
            view.findViewById<TextView>(R.id.tv_reference_title).text = t.title
            view.findViewById<TextView>(R.id.tv_reference_content).text = t.content
            val box = view.findViewById<CheckBox>(R.id.cb_reference_template)
            // The old listener goes first, so setting the state of a reused row reports nothing.
            box.setOnCheckedChangeListener(null)
            box.isChecked = t.checked || templatList.contains(t)
            box.setOnCheckedChangeListener(CheckedChangeListener(this@ReferenceTemplateAdapter, t, position))
        }
    }
}
