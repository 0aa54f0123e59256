/*
 * Describes one clinic visit record; Gson fills the two history lists from the JSON keys named in
 * their SerializedName annotations.
 */
package com.dralerix.mdt.bean

import com.google.gson.annotations.SerializedName

/**
 * String fields default to empty text, but the list fields have no defaults and must be passed
 * when constructing directly.
 */
data class ClinicData(
    val consultation_hosts_id: String = "",
    val created_at: String = "",
    val disease_case: String = "",
    val edit_status: String = "",
    val examine_photo: List<String>,
    @SerializedName("history_images")
    val hostory_images: List<String>,
    @SerializedName("history_prescription_order")
    val hostory_yaofang_order: List<String>,
    val id: String = "",
    val rest_files: List<RestFiles>,
    val see_doc_hospital: String = "",
    val see_doc_time: String = "",
    val status: String = "",
    val updated_at: String = ""
)
