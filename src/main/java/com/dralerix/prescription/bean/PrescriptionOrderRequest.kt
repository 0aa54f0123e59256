/*
 * A request body for submitting prescriptions. It pairs one BaseInfoBean, which holds the patient,
 * order, consultation and diagnosis fields, with a list of PrescriptionRequest entries. Callers
 * fill the properties and append prescriptions before the object is sent.
 */
package com.dralerix.prescription.bean

import com.dralerix.common.bean.AilmentRequestBean
import com.dralerix.common.bean.ImageTimeBean

/**
 * 提交处方单：flag 1 在线开方 / 2 快速开方，患者与诊断信息（baseInfo）和处方列表
 */
class PrescriptionOrderRequest {
    /**
     * Starts at 1, so a request means online prescribing unless a caller sets it to 2.
     */
    var flag: Int = 1
    /** 医助提交时带上医生id，医生自己提交为null */
    var doctor_id: String? = null
    /**
     * Non-null and created along with the request, so callers can set its fields directly without
     * a null check.
     */
    var baseInfo: BaseInfoBean = BaseInfoBean()
    /**
     * Starts empty, and each prescription is appended here; it stays empty if none are added.
     */
    var prescriptions: MutableList<PrescriptionRequest> = mutableListOf()

    /**
     * Every field except signValue is nullable and starts null, so only the fields a caller sets
     * carry values.
     */
    class BaseInfoBean {
        var order_id: String? = null
        var consultation_id: String? = null
        var patient_id: String? = null
        var patient_name: String? = null
        var patient_sex: String? = null
        var patient_age: String? = null
        var register_order_id: String? = null
        var register_order_code: String? = null
        var user_info_id: String? = null
        var main_appeals: String? = null
        var total_money: String? = null
        var consulting_fee: String? = null
        var emr_id: String? = null
        var new_medical_history: String? = null
        // The three diagnosis lists all use AilmentRequestBean elements, and each one stays null
        // until it is assigned.
        var diagnosis_sickness: List<AilmentRequestBean>? = null
        var diagnosis_disease: List<AilmentRequestBean>? = null
        var diagnosis_illness: List<AilmentRequestBean>? = null
        var check_data: List<ImageTimeBean>? = null
        var signValue: Boolean = false
        var marketing_activity_id: String? = null
        var activity_channel_id: String? = null
        var activity_channel_user_id: String? = null
    }
}
