/*
 * Handles one OrderListFragment's order-flow request. On success it redraws the list and pushes
 * the total, and on both outcomes it stops the spinners.
 */
package com.sysavan.patient.ui.mine.order

import com.sysavan.patient.bean.BeanOrderFlow
import com.fh.baselib.net.BaseObserver

class HttpOrderObserver(private val fragment: OrderListFragment) : BaseObserver<List<BeanOrderFlow>>() {
    override fun onSuccess(beans: List<BeanOrderFlow>?) {
        if (beans != null) {
            fragment.adapter.notifyDataSetChanged()
        }
        fragment.refreshTotalPrice()
        fragment.endRefresh()
    }

    override fun onFail(msg: String) {
        fragment.endRefresh()
    }
}
