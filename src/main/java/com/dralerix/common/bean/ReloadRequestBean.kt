package com.dralerix.common.bean

import java.io.Serializable

/**
 * 重载处方请求: one prescription of the editor sent back to the server to reload its drug data
 * (drug state, store and rates of its DrugStateStoreBean, its items and advice).
 */
class ReloadRequestBean : Serializable {
    var drugstore_id: String? = null
    var drugstore_name: String? = null
    var drug_process_id: String? = null
    var drug_process_name: String? = null
    var drug_type_id: String? = null
    var drug_type_name: String? = null
    var rate_max: String? = null
    var rate_min: String? = null
    var use_limit: UseLimitBean? = null
    var had_auxiliary: String? = null
    var had_decoction: String? = null
    var prescription_items: StateStorePrescriptionItems? = null
    var drugstore_remark: String? = null
    var advice_supply: String? = null
    var advice_taboo: String? = null
    var advice_time: String? = null
    var cook: String? = null
    var usage: Int = 0
    var doctor_id: String? = null
    var register_order_id: String? = null
}
