/*
 * Pairs an editable content text and a doctor name with a required SuggestCheck.
 */
package com.dralerix.mdt.bean

data class SuggetBean(
    var content: String = "",
    val doctor_name: String = "",
    val suggest_check: SuggestCheck
)
