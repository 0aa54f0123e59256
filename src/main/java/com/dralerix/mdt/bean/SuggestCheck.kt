/*
 * Holds one suggested-check record as immutable strings, each empty by default.
 */
package com.dralerix.mdt.bean

data class SuggestCheck(
    val csc_cs_id: String = "",
    val csc_doctor_id: String = "",
    val csc_id: String = "",
    val csc_is_checkd: String = "",
    val csc_order_id: String = ""
)
