/*
 * Shows a price breakdown for the drug list handed in by setData. Each drug gets one row with its
 * name (nikename, else name), unit price times quantity with its unit, and the row total from
 * calculateAccount. A grand total, folded with addSumPrice, sits below the rows. setData must be
 * called before initViews runs, because initViews reads the list only once.
 */
package com.sysavan.patient.ui.editdrug.editor

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysavan.patient.R
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.fh.baselib.adapter.BaseAdapter
import com.fh.baselib.base.BaseDialogFragment
import com.fh.baselib.utils.SingleClickUtil

/**
 * 药品编辑页的价格明细：每味药的单价 × 剂量与小计，下方合计。
 */
class PriceDetailDialog : BaseDialogFragment() {

    /**
     * Empty until setData is called. With an empty list no rows are drawn, no addSumPrice call is
     * made and the total reads 合计：￥0.
     */
    private var list: List<DrugsBean> = listOf()

    fun setData(data: List<DrugsBean>) {
        list = data
    }

    override fun layout(): Int = R.layout.dialog_price_detail

    override fun initViews() {
        val rv = baseView.findViewById<RecyclerView>(R.id.rv_price)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = BaseAdapter<DrugsBean>(R.layout.item_take_medicine_price_llist, list) { itemView, bean, _ ->
            itemView.findViewById<TextView>(R.id.tv_drug_type).text = bean.nikename ?: bean.name ?: ""
            itemView.findViewById<TextView>(R.id.tv_price_detail).text =
                "${bean.sale_price ?: "0"}元 × ${bean.drugNum}${bean.company ?: ""}"
            itemView.findViewById<TextView>(R.id.tv_price_sum).text = "￥${bean.calculateAccount()}"
        }
        // Summed the way the editor's title sums it (addSumPrice).
        var sum = "0"
        // Left fold over the drugs: each addSumPrice call takes the running total as a string,
        // starting from "0", and returns the new total.
        list.forEach { sum = it.addSumPrice(sum) }
        baseView.findViewById<TextView>(R.id.tv_price_total).text = "合计：￥$sum"
        // Close only dismisses; nothing is reported back to the caller.
        SingleClickUtil.proxyOnClickListener(baseView.findViewById<View>(R.id.tv_close)) { dismiss() }
    }
}
