/*
 * String keys for passing values between screens, plus a few integer codes. A sender and its
 * receiver must use the same string, and several constants here share one value or look alike but
 * differ.
 */
package com.dralerix.common.router

object PassParamCommon {
    /**
     * Not const, so it cannot appear in annotation arguments; its value "fromType" equals
     * PRESCRITION_FROM_TYEP and FROMTYPE, so all three read and write the same entry.
     */
    val FROM_TYPE: String = "fromType"
    const val ORDER_BEAN: String = "orderBean"
    const val VIDEO_STATE_MSGID = "videoStateMsgId"
    const val IS_PENDING_REVIEW_PRESCRIPTION = "pendingReviewPrescription"


    //是否再次开方
    const val PRESCRIPTION_AGAIN: String = "prescriptionAgain"

    /**
     * A path ending in an open id query parameter; callers append the id, e.g. TONGUE_FACE_REPORT
     * + "42" gives "/tongue_face_report?id=42".
     */
    val TONGUE_FACE_REPORT = "/tongue_face_report?id="

    //医生id
    const val DOCTOR_ID: String = "doctorId"

    //医生姓名
    const val DOCTOR_NAME: String = "doctorName"

    //用户id
    const val PATIENT_ID: String = "patientId"

    //用户患者关系Id
    const val DOCTORPATIENTID: String = "doctorPatientId"

    //治疗类型
    const val INQUIRY_METHOD: String = "inquiryMethod"

    //治疗id
    const val CT_ID: String = "ct_id"

    // 线下预约挂号id
    const val REGISTER_ID: String = "register_id"

    // 处方id
    const val PRESCRIPTION_ID: String = "prescriptionId"

    // 退款申请记录Id
    const val REFUND_RECORD_ID: String = "refund_record_id"

    /**
     * 9141, 9142 and 9143 below form a consecutive block of integer codes; a new code should not
     * reuse any of them.
     */
    const val SENE_EIDTOR_DRUGLIST = 9141

    const val SENE_SMART_EIDTOR_DRUGLIST = 9142

    //场景界面--更新智能键盘
    const val UPDATE_SMART_EDITOR_KEYBOARD: Int = 9143

    //处方编辑器[x5版本]
    const val TEMP_DRUGS_EDITOR_X = 5

    //快捷开方[x5版本]
    const val TEMP_PRESCRIPTION = 6

    //处方ORDERID 更新数据
    const val PRESCRIPTION_ORDER_ID: String = "prescriptionOrderId"

    //处方编辑数据--更新药品
    const val DRUG_LIST: String = "drugList"

    //处方编辑数据--是否修剂量
    const val UPDATE_DOSAGE: String = "updateDosage"

    //是否需要文本转换 True 需要，false 不需要
    const val USE_LOCAL_CONVERSION: String = "useLocalConversionTatio"

    //颗粒独有的常规剂量
    const val DRUG_ORDINARY_RATIO: String = "drug_ordinary_ratio"

    //颗粒独有的状态标准比例
    const val DRUG_STATUS_RATIO: String = "drug_status"

    //颗粒独有的整肠比例
    const val DRUG_DIARRHEA_RATIO: String = "drug_diarrhea_ratio"

    //颗粒独有的细辛不会比值
    const val DRUG_TOXIC_RATIO: String = "drug_toxic_ratio"

    /**
     * The key "prescritionType" differs from PRESCRITIONTYEP's "prescrition_type", so a value put
     * under one is not found under the other.
     */
    const val PRESCRITION_TYEP = "prescritionType"//开方类型

    /**
     * Same string as FROM_TYPE and FROMTYPE, so all three address one entry.
     */
    const val PRESCRITION_FROM_TYEP = "fromType"//开方来源


    //判断是AI跳转还是 普通开方跳转
    const val IS_AI_PRESCRIPTION = "isAiPrescription"
    // 线上问诊和图文会话用到-问诊结束自动开方id和isRejectPrescription
    const val IS_REJECT_PRESCRIPTION = "isRejectPrescription"
    const val PRESCRITIONTYEP = "prescrition_type"
    const val PRESCRITIONSTATUS = "prescrition_status"

    //传递颗粒剂量
    const val PARTICLE_DOSE = "particleDoseBean"

    //开方后返回一键发送消息到聊天界面
    const val GO_BACK_IM = "goBakcIm"


    /**
     *  用户ID：----成人版查看患者病情
     */
    const val USER_INFO_ID = "user_info_id"

    //诊间列表

    const val TREATMENT_TODOLIST = "treatment_todolist"

    //图片链接

    const val IMG_URL = "imageUrl"

    //定期复诊
    const val VISIT_FLAG = "visitDialogFlag"

    // MDT 入口传递flag  默认是开具治疗方案 值为mdt（开具MDT方案）
    const val MDT_PRESCRIBE = "mdtPrescribe"

    // 房间id
    const val ROOM_ID = "roomId"

    //传递处方单得状态方便与其他处方得业务区分
    const val FROMTYPE="fromType"
}
