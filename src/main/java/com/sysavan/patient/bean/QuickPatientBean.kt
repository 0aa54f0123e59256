/*
 * Read-only record of a patient's ids, real name, avatar and hxgroupid.
 */
package com.sysavan.patient.bean

data class QuickPatientBean(
    val avatar: String,
    val doctor_patient_id: String,
    val hxgroupid: String,
    val patient_id: String,
    val realname: String,
    val uid: String
)
