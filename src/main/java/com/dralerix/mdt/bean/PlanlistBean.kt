/*
 * Holds one prescription plan row and derives display text from its raw fields: the sex label, the
 * joined diagnosis names, the formatted creation time and the payment status description.
 */
package com.dralerix.mdt.bean

import com.fh.baselib.utils.DateFormatUtils
import com.dralerix.common.bean.AilmentRequestBean
import com.dralerix.common.bean.def.SexDef
import com.dralerix.mdt.bean.def.PrescriptionStatusDef

data class PlanlistBean(
    val charge_status: String="",
    val pay_status: Int,
    val id: String="",
    val patient_age: String="",
    val patient_name: String="",
    val patient_sex: String="",
    val sike: String="",
    val status: String="",
    val yaoid: String="",
    val ctime: String="0",
    val created_at: String="0",
    val doctor_type: String="0",
    val total_money: String="0",
    val consultation_id: String="",
    val patient_id: String="",
    val ref_id: String="",
    val is_fast_prescribe: String="",
    val diagnosis: List<AilmentRequestBean>,
    val planid: String="",
){
    fun sexText(): String {
        return SexDef.getSexValue(patient_sex)
    }

    /**
     * sike是具体的诊断
     */

    fun getSikeValue(): String {
        // An empty diagnosis list yields an empty string rather than a joined result.
        return if (diagnosis.isEmpty()){
            ""
        }else{
            // joinToString uses its default ", " separator, so names "A" and "B" become "A, B".
            diagnosis.joinToString { it.name.toString() }
        }
    }

    fun getTimeValue(): String {
        // The default ctime of "0" formats as epoch zero, while a non-numeric string makes toLong
        // throw NumberFormatException.
        return DateFormatUtils.longM2Str(ctime.toLong(),true)
    }

    fun getChargeStatus(): String {
        // The description comes from pay_status, not charge_status.
        return PrescriptionStatusDef().getPrescriptionStatusDes(pay_status)
    }
}
