/*
 * Lists, for one prescription, the drugs that triggered a rule. PrescriptionErrMsgBean keeps one
 * of these per prescription in its list.
 */
package com.dralerix.prescription.bean.prescriptionorder

/**
 * 一张处方（sn：处方一、处方二…）里触发规则的药品
 */
class PrescriptionOrderErrorMessageBean {
    var sn: String = ""
    var text: String? = null
    var process_name: String? = null
    var list: List<DrugBean> = emptyList()

    class DrugBean {
        var id: String? = null
        var name: String? = null
        var other_name: String? = null
        var number: String? = null
    }
}
