/*
 * Holds a count and an integer is_rapid_consult value, both read-only.
 */
package com.sysavan.patient.bean

data class DoctorAiStatusBean(
    val count: Int,
    val is_rapid_consult: Int
)
