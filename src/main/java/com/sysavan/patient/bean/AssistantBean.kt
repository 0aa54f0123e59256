package com.sysavan.patient.bean

/**
 * 医生助手: one assistant of the doctor (app/home/ass_list); id is what app/home/ass_handle deletes.
 */
data class AssistantBean(
    val id: Int,
    val name: String,
    val mobile: String
)
