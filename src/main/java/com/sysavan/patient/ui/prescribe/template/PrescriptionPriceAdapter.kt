package com.sysavan.patient.ui.prescribe.template

import android.widget.TextView
import com.sysavan.patient.R
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.fh.baselib.adapter.BaseAdapter
import java.math.BigDecimal

/**
 * The price list under the prescription: one row per drug of activity.drugsList with its unit
 * price and its amount over all doses (drug price × activity.drugMulpital). layoutId is
 * item_take_medicine_price_llist (herbal types) or item_take_medicine_price_llist_xiyao (types 3
 * and 4); a view the layout lacks is skipped.
 */
class PrescriptionPriceAdapter(val activity: TakeMedicineActivity, layoutId: Int) :
    BaseAdapter<DrugsBean>(layoutId, activity.drugsList, { itemView, bean, _ ->
        val name = bean.nikename ?: bean.name ?: ""
        itemView.findViewById<TextView>(R.id.tv_drug_type)?.text = name
        itemView.findViewById<TextView>(R.id.tv_drug_name)?.text = name
        itemView.findViewById<TextView>(R.id.tv_price_detail)?.text =
            "${bean.sale_price ?: "0"}元 × ${bean.drugNum}${bean.company ?: ""}"
        val sum = BigDecimal(bean.calculateAccount()).multiply(BigDecimal(activity.drugMulpital))
        itemView.findViewById<TextView>(R.id.tv_price_sum)?.text = "￥$sum"
    })
