/*
 * Holds one consultation record as sent by the server and derives display labels from its raw
 * status and sex codes.
 */
package com.dralerix.mdt.bean

import android.text.TextUtils

/**
 * The labels are fixed at construction: status "1" or "2" picks its own label, and any other
 * value, empty included, gets the third; sex "1" picks one label, and anything else the other.
 */
data class NewtimesBean(
    val consultation_status: String = "",
    val day: String = "",
    val description: String = "",
    val id: String = "",
    val idcard: String = "",
    val patient_age: Int,
    val patient_name:String="",
    val patient_sex:String="",
    val province:String="",
    val start_time:String="",
    val telphone:String="",
    val consultationStatus :String = if(TextUtils.equals("1",consultation_status)) "待会诊" else if(TextUtils.equals("2",consultation_status)) "会诊中" else "已结束",
    val patientSex:String = if(TextUtils.equals("1",patient_sex)) "男" else "女",
)
