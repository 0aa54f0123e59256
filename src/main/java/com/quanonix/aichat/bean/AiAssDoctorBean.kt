/*
 * A doctor entry with totals. doctorId turns an id that may arrive as a number or a string into a
 * String.
 */
package com.quanonix.aichat.bean

data class AiAssDoctorBean(
    val id: Any? = 0,
    val name: String = "",
    val prescription_total: Int = 0,
    val doctor_patient_total: Int = 0
) {
    /** 医生id，可能是数字或字符串；"0" / 空 视为无效，返回空串 */
    val doctorId: String get() {
        // Numbers go through toLong, so 12.0 becomes "12".
        val s = when (id) {
            is Number -> id.toLong().toString()
            is String -> id
            else -> ""
        }
        return if (s == "0" || s.isBlank()) "" else s
    }
}
