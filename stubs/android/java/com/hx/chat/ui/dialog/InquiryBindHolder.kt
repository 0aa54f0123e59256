// Stand-in for the adapter toolkit the inquiry-sheet dialog is written on (its holder and adapter exist nowhere in this
// build): the holder takes the row layout, the row binder and the layout of each item type, and hands them to the adapter
// it is given (an fh BaseAdapter); the rows are bound by the binder alone, so the data-binding variable ids are only kept.
package com.hx.chat.ui.dialog

import android.view.View
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.entity.InquiryBean

class InquiryBindHolder(private val layoutId: Int, val dataId: Int, val positionId: Int) {

    private var bind: (View, InquiryBean, Int) -> Unit = { _, _, _ -> }
    private val layouts = mutableMapOf<Int, Int>()

    fun bindFun(bind: (View, InquiryBean, Int) -> Unit): InquiryBindHolder {
        this.bind = bind
        return this
    }

    fun itemType(types: InquiryBindHolder.() -> Unit) {
        types()
    }

    /** the layout of the rows of itemType */
    fun type(itemType: Int, layout: () -> Int) {
        layouts[itemType] = layout()
    }

    fun bindAdapter(create: () -> BaseAdapter<InquiryBean>): BaseAdapter<InquiryBean> =
        create().apply {
            setLayout(layouts[InquiryBean.ITEM_TYPE] ?: layoutId)
            setBinder(bind)
        }
}

/** the inquiry sheets' list adapter; its rows come with setData */
class InquiryAdapter : BaseAdapter<InquiryBean>()
