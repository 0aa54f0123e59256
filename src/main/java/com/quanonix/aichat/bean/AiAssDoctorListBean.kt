/*
 * Holds an overall prescription total and a nullable list of doctor entries.
 */
package com.quanonix.aichat.bean

data class AiAssDoctorListBean(
    val prescription_total: Int = 0,
    val data: List<AiAssDoctorBean>? = emptyList()
)
