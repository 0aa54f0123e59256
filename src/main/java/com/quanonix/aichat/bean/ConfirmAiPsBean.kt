package com.quanonix.aichat.bean

/**
 * 记录数据类
 **/
data class ConfirmAiPsBean(
    val ai_ps_status: Int,
    val ass_id: String,
    val doctor_id: String,
    val patient_id: String,
    val register_order_id: String,
    val ai_prescription_order_id: String,
    var isCard:Boolean = false
)
