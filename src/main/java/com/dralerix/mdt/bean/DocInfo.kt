/*
 * Carries doctor summary fields as strings; every field defaults to empty, so any may be omitted.
 */
package com.dralerix.mdt.bean

data class DocInfo(
    val avatar: String = "",
    val hospital_name: String = "",
    val hospitalid: String = "",
    val id: String = "",
    val idx_cid1: String = "",
    val idx_cid2: String = "",
    val position_name: String = "",
    val name: String = "",
    val department_name: String = "",
)
