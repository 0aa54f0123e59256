/*
 * Holds one treatment plan card message: diagnosis text, order and prescription ids, string money
 * amounts and its prescription list. It is Serializable, so the whole card can be written with
 * Java serialization. sendPrescription and isCustom default to true, and fixPrice defaults to
 * "0.00" but may be null.
 */
package com.dralerix.common.bean

import java.io.Serializable

data class TreatmentPlanCardImMsgBean(
    val doctorType: String,
    val debateSickness: String,
    val dialectics: String,
    val debateDisease: String,
    val diagnosis: String,
    val orderId: String,
    val prescriptionNum: String,
    val totalMoney: String,
    val prescriptionList: List<TreatmentPlanCardPrescriptionListBean>,
    val is_healthcare: Boolean,
    val sendPrescription: Boolean = true,
    val createTime: String,
    val isCustom: Boolean = true,
    val register_order_id: String?,
    val diagnosisMoney: String,
    val consulting_fee_drug_money: String,
    val patientInfo: String,
    val is_fast_prescribe: String,
    val fixPrice: String? = "0.00",
    val status: String,
    val prescription_order_id: String?,
) : Serializable
