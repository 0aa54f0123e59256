package com.sysavan.patient.bean

/**
 * The doctor's account (AccountActivity): the bound bank card, the monthly income rows and the
 * balance.
 */
class AccountBean {
    var backInfo: BankInfoBean = BankInfoBean()
    var historyFlowList: List<IncomeMonthlyBean>? = null
    var flowInfo: FlowInfo? = null

    class FlowInfo {
        var total_amount: String = ""
    }
}
