/*
 * String constants that serve as keys, each a compile-time const whose value is inlined at every
 * use, so a changed value only takes effect in code compiled against the new one. Values mix
 * camelCase and snake_case spellings and must match the exact string that each writer and reader
 * of the key uses. Two constants with the same value would address the same entry. The object
 * holds no other state and has no methods.
 */
package com.dralerix.prescription.utils

/**
 * A Kotlin object is a single instance that needs no setup, so the constants can be read from
 * anywhere without creating anything.
 */
object ConstantUtils {

    /**
     * 合议组id的键
     */
    const val HXGROUPID = "hxgroupid"

    /**
     * 用户信息id的键
     */
    const val USERINFOID = "userInfoId"

    /**
     * 挂号单id的键
     */
    const val REGISTERID = "registerId"

    /**
     * 患者id的键
     */
    const val PATIENTID = "pid"

    /**
     * 医生患者id的键
     */
    const val DOCTORPATIENTID = "doctorPatientId"

    /**
     * 是否已开处方的键
     */
    const val PRESCRIBED = "prescribed"

    /**
     * 复诊处方的键
     */
    const val RECOVERY_SCHEME = "recoveryScheme"

    /**
     * MDT处方的键
     */
    const val MDTPRESCRIPTION = "mdtPrescription"

    /**
     * MDT复核处方的键
     */
    const val MDTREVIEWEDPRESCRIPTION = "mdtReviewedPrescription"

    /**
     * MDT组ID的键
     */
    const val MDTTEAMID = "mdtTeamId"

    /**
     * MDT组已确认处方的键
     */
    const val MDTCONFIRMPRESCRIPTION = "mdtConfirmPrescription"

    /**
     * 是否问诊订单
     */
    const val ISCONSULTATIONORDER: String = "isConsultationOrder"

    /**
     * 疾病诊断名称
     */
    const val DOCNAME = "docName"

    /**
     * 病历id的键
     */
    const val MEDICALRECORDID = "medical_record_id"

    /**
     * 处方订单id的键
     */
    const val PRESCRIPTION_ORDER_ID = "prescription_order_id"

    /**
     * 挂号订单id的键
     */
    const val REGISTERORDERID = "register_order_id"

    /**
     * 退款记录id的键
     */
    const val REFUND_RECORD_ID = "refund_record_id"

    /**
     * 处方类型的键
     */
    const val PRESCRIPTION_TYPE = "prescription_type"

    /**
     * 处方支付状态的键
     */
    const val PRESCRIPTIONPAYSTATUS = "prescriptionPayStatus"

    /**
     * 处方状态的键
     */
    const val PRESCRIPTIONSTATUS = "prescriptionStatus"

    /**
     * 处方是否共享
     */
    const val PRESCRIPTIONSHARED = "prescriptionShared"

    /**
     * Key "docId", with no doc comment of its own; it differs from DOCNAME's "docName" only in its
     * suffix, so both can be stored side by side without clashing.
     */
    const val DOCID = "docId"

    /**
     * 驳回原因
     */
    const val PRESCRIPTIONREJECT = "prescriptionReject"

    /**
     * 处方
     */
    const val REVIEWEDPRESCRIPTION = "reviewedPrescription"

    /**
     * 是否是编辑器页面
     */
    const val FROM_EDITOR = "fromEditor"

    /**
     * 从主页面传递的Treatment_todolist数据
     */
    const val TREATMENT_TODOLIST = "treatment_todolist"

    /**
     * 从主页面传递的订单orderBean数据
     */
    const val ORDER_BEAN = "orderBean"

    /**
     * 从主页面传递的订单isSendTcfa数据
     */
    const val TREATMENT_PLAN_CARD_BOOL = "sendTreatmentPlanCardBool"

    /**
     * 从主页面传递的订单treatmentPlanCardBean数据
     */
    const val TREATMENT_PLAN_CARD = "treatmentPlanCardBean"

    /**
     * Key "fromType"; it is a separate entry from FROM_EDITOR's "fromEditor", and the two never
     * overwrite each other.
     */
    const val FROMTYPE = "fromType"
}
