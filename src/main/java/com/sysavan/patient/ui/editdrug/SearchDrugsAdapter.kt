/*
 * Result list for the drug editor's search, built on the base library adapter. The init block
 * gives it the list, the row layout and a binder for each row. Clicks read the listener field when
 * they happen, so a listener set after rows are bound still receives them.
 */
package com.sysavan.patient.ui.editdrug

import android.widget.TextView
import com.sysavan.patient.R
import com.fh.baselib.adapter.BaseAdapter

/**
 * 药品编辑页的搜索结果条：每项一味药的名称，点击把该药交给 setOnClickListener 的回调；没有结果时显示 setEmptyLayout 的布局。
 */
class SearchDrugsAdapter(list: List<DrugsBean>) : BaseAdapter<DrugsBean>() {

    private var onClickListener: OnClickListener? = null

    init {
        setData(list)
        setLayout(R.layout.item_template_editor_search)
        setBinder { itemView, bean, _ ->
            itemView.findViewById<TextView>(R.id.tvName).text = bean.nikename ?: bean.name
            itemView.setOnClickListener { onClickListener?.onClick(bean) }
        }
    }

    fun setOnClickListener(listener: OnClickListener) {
        onClickListener = listener
    }

    fun setEmptyLayout(layoutId: Int) = setEmpytView(layoutId)

    interface OnClickListener {
        fun onClick(item: DrugsBean)
    }
}
