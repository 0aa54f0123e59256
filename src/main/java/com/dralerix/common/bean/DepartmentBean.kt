package com.dralerix.common.bean

import java.io.Serializable

/**
 * 科室 of a doctor (DocInfoBean).
 */
data class DepartmentBean(
    val id: String = "",
    val name: String = ""
) : Serializable
