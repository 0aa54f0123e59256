package com.dralerix.common.bean

import java.io.Serializable

/**
 * 职称 of a doctor (DocInfoBean).
 */
data class PositionBean(
    val id: String = "",
    val name: String = ""
) : Serializable
