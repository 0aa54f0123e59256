/*
 * Holds one notice record about a patient, with most fields kept as strings. getSexValue turns the
 * raw patient_sex code into its display value through SexDef.
 */
package com.sysavan.patient.bean

import com.dralerix.common.bean.def.SexDef

data class HomeNoticeBean(
    val id: String,
    val is_fast_prescribe: String,
    val notice_text: String,
    val notice_type: Int,
    val patient_age: String,
    val patient_id: String,
    val patient_name: String,
    val patient_sex: String,
    val status: String,
    val updated_at: String,
    val who_make: Int
) {
    fun getSexValue():String{
        return SexDef.getSexValue(patient_sex)
    }
}
