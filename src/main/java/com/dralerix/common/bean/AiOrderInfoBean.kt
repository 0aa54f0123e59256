/*
 * Holds an order's inquiry, status, allocation and follow-up fields as strings, each defaulting to
 * empty so any subset can be set.
 */
package com.dralerix.common.bean

import java.io.Serializable

data class AiOrderInfoBean(
    val id: String = "",
    val inquiry_status: String = "",
    val inquiry_method: String = "",
    val status: String = "",

    val not_follow_up_reason: String = "",  // 挂起理由
    val student_id: String = "",
    val allocation_status: String = "",   // 分诊状态

    val allocation_source_status: String = "",
    val doctor_first_msg_time: String = ""
): Serializable
