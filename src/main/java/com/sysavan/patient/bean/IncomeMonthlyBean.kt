package com.sysavan.patient.bean

/**
 * One month of the account's income list (AccountActivity).
 */
class IncomeMonthlyBean {
    var month: String = ""
    var total_amount: String = ""
}
