/*
 * Holds one team record as a flat set of string values keyed by snake_case names such as ct_id and
 * ct_name.
 */
package com.dralerix.mdt.bean

/**
 * All 21 properties default to an empty string, so TeamData() builds an all-empty record.
 */
data class TeamData(
    val created_at: String = "",
    val ct_assistant_id: String = "",
    val ct_banner_pic: String = "",
    val ct_first_expenses: String = "",
    val ct_id: String = "",
    val ct_inquiry_way: String = "",
    val ct_is_recommend: String = "",
    val ct_leader: String = "",
    val ct_manager_id: String = "",
    val ct_mcn_id: String = "",
    val ct_name: String = "",
    val ct_not_first_expenses: String = "",
    val ct_pic: String = "",
    val ct_recommend_sort: String = "",
    val ct_sort: String = "",
    val ct_status: String = "",
    val ct_type: String = "",
    val detail: String = "",
    val qrcode: String = "",
    val updated_at: String = "",
    val welcomes: String = ""
)
