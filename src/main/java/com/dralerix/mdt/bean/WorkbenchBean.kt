/*
 * Holds workbench counts with a DocInfo; @SerializedName maps JSON keys regOrderNum and
 * isOkPOrderNum onto differently named properties.
 */
package com.dralerix.mdt.bean

import com.google.gson.annotations.SerializedName

data class WorkbenchBean(
    val docInfo: DocInfo,
    @SerializedName("regOrderNum")
    val hzOrderNum: Int,
    val suggestNum: String = "",
    @SerializedName("isOkPOrderNum")
    val yaofangNum: String = ""
)
