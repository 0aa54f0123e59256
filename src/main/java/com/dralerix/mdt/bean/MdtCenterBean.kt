/*
 * Holds one center's id, name, picture and banner picture, all as strings.
 */
package com.dralerix.mdt.bean

data class MdtCenterBean(
    val ct_banner_pic: String,
    val ct_id: String,
    val ct_name: String,
    val ct_pic: String
)
