/*
 * Holds one report row for a patient list as plain strings, each defaulting to empty except
 * send_status, which every constructor call must supply.
 */
package com.dralerix.mdt.bean

import com.dralerix.common.bean.def.SexDef

data class ReportListBean(
    val age: String = "",
    val city: String = "",
    val cr_ct_id: String = "",
    val cr_id: String = "",
    val cr_order_id: String = "",
    val cr_report_url: String = "",
    val created_at: String = "",
    val p_id: String = "",
    val patient_mobile: String = "",
    val patient_name: String = "",
    val real_consultation_time: String = "",
    val send_time: String = "",
    val sex: String = "",
    val updated_at: String = "",
    val send_status: String
) {
    /**
     * Turns the stored sex code into display text by delegating to SexDef.
     */
    fun sexText(): String {
        return SexDef.getSexValue(this.sex)
    }
}
