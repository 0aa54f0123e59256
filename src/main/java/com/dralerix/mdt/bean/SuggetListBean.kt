/*
 * Links csc identifier strings to a required SuggestInfo, the only field without a default.
 */
package com.dralerix.mdt.bean

data class SuggetListBean(
    val csc_cs_id: String = "",
    val csc_doctor_id: String = "",
    val csc_id: String = "",
    val csc_is_checkd: String = "",
    val csc_order_id: String = "",
    val suggestInfo: SuggestInfo
)
