/*
 * Describes one doctor with string fields, plus a Boolean is_leader flag.
 */
package com.dralerix.mdt.bean

data class MdtTeamDoctorIntroBean(
    val avatar: String,
    val goodable: String,
    val hospital_name: String,
    val id: String,
    val introduce: String,
    val is_leader: Boolean,
    val name: String,
    val position: String
)
