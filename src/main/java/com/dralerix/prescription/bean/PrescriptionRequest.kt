/*
 * Holds one prescription in the prescriptions list of PrescriptionOrderRequest. Every property is
 * nullable and starts null, so callers set only the ones that apply.
 */
package com.dralerix.prescription.bean

import com.dralerix.common.bean.StateStorePrescriptionItems
import com.dralerix.common.bean.UseLimitBean

/**
 * 提交处方时的一张处方（药态、药房、用法用量、医嘱、药品与辅料）
 */
class PrescriptionRequest {
    var id: String? = null
    var drug_type_id: String? = null
    var drugstore_id: String? = null
    var drug_process_id: String? = null
    var drug_process_name: String? = null
    /**
     * Typed as UseLimitBean, unlike the plain usage string next to it.
     */
    var use_limit: UseLimitBean? = null
    var usage: String? = null
    var drug_money: String? = null
    var advice_taboo: String? = null
    var advice_time: String? = null
    var advice_supply: String? = null
    var cook: String? = null
    var prescription_items: StateStorePrescriptionItems? = null
}
