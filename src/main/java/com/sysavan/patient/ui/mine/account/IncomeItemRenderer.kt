package com.sysavan.patient.ui.mine.account

import android.view.View
import android.widget.TextView
import com.sysavan.patient.R
import com.sysavan.patient.bean.IncomeMonthlyBean
import com.sysavan.patient.utils.CommonUtil

/**
 * A row of AccountActivity's monthly income: the month and its amount, masked as "****" while the
 * amounts are hidden (CommonUtil.getAccountBalance()).
 */
internal class IncomeItemRenderer(val activity: AccountActivity) : (View, IncomeMonthlyBean, Int) -> Unit {
    override fun invoke(view: View, bean: IncomeMonthlyBean, position: Int) {
        view.findViewById<TextView>(R.id.tv_month).text = bean.month
        view.findViewById<TextView>(R.id.tv_income).text =
            if (CommonUtil.getAccountBalance()) "****" else bean.total_amount
    }
}
