/*
 * Holds one consultation record as plain strings, with every field defaulting to empty except the
 * room info and five text fields that callers must supply. The methods turn the status and review
 * codes into Chinese display labels, and turn the sex code into text through SexDef, apart from
 * the sexText property that is fixed at construction.
 */
package com.dralerix.mdt.bean

import android.text.TextUtils
import com.dralerix.common.bean.MdtRoomInfoBean
import com.dralerix.common.bean.def.SexDef

data class ReplyBean(
    val birthday: String = "",
    val charge_status: String = "",
    val city: String = "",
    val cons_edit_status: String = "",
    val cons_host_id: String = "",
    val consultation_class_id: String = "",
    val consultation_class_time_id: String = "",
    val consultation_id: String = "",
    val consultation_status: String = "",
    val consultation_type: String = "",
    val day: String = "",
    val start_time:String="",
    val end_time:String="",
    val id: String = "",
    val nickname: String = "",
    val opinion_button: String = "",
    val pid: String = "",
    val sex: String = "",
    val telphone: String = "",
    val type: String = "",
    val uid: String = "",
    val ystatus: String = "",
    val yf_button: String = "",
    val classroomId:MdtRoomInfoBean,
    val real_consultation_time: String,
    val patient_appeal: String,
    val consultation_name: String,
    val prescription_order_id: String,
    // Derived from sex when not given: "1" is male, anything else female
    val sexText: String = if (TextUtils.equals("1", sex)) "男" else "女",
    val consultation_plan_id: String = "",
    val patient_disease_detail: String = "",
) {
    /**
     * The label comes from SexDef on every call rather than from the property's own "1" check, so
     * the two are computed separately.
     */
    fun sexText(): String {
        return SexDef.getSexValue(this.sex)
    }

    /**
     * Only "1" (pending) and "2" (in progress) are matched; any other code, including the empty
     * default, reads as ended.
     */
    fun getConsultationStatus(): String {
        return if (TextUtils.equals("1", consultation_status)) {
            "待会诊"
        } else if (TextUtils.equals("2", consultation_status)) {
            "会诊中"
        } else {
            "已结束"
        }
    }

    /**
     * Codes "0" and "1" map to not reviewed and reviewed; anything else, such as the empty
     * default, gives an empty label.
     */
    fun getConsEditStatusDesc(): String {
        return if (cons_edit_status == "0") {
            "未审核"
        } else if (cons_edit_status == "1") {
            "已审核"
        } else {
            ""
        }
    }

    /**
     * True only for "1", so the empty default counts as not reviewed, in line with
     * getConsEditStatusDesc.
     */
    fun auditedBool(): Boolean {
        return this.cons_edit_status == "1"
    }
}
