/*
 * Has the same four fields as MdtCenterBean, plus a detail text string.
 */
package com.dralerix.mdt.bean

data class MdtTeamDetailBean(
    val ct_banner_pic: String,
    val ct_id: String,
    val ct_name: String,
    val ct_pic: String,
    val detail: String
)
