/*
 * Holds a patient's identity, contact details and consultation link, with display text for sex.
 */
package com.dralerix.mdt.bean

import com.dralerix.common.bean.def.SexDef

data class PatientInfo(
    val age: Int,
    val idcard: String  = "",
    val realname: String = "",
    val sex: String = "",
    val telphone: String = "",
    val real_consultation_time:String = "",
    val consultation_id: String = "",
){
    /**
     * Turns the raw sex code into display text through SexDef.
     */
    fun sexText() = SexDef.getSexValue(sex)

}
