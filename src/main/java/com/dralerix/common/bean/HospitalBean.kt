package com.dralerix.common.bean

import java.io.Serializable

/**
 * 医院 of a doctor (DocInfoBean).
 */
data class HospitalBean(
    val id: String = "",
    val name: String = ""
) : Serializable
