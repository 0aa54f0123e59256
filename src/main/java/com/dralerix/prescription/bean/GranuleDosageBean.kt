/*
 * Holds one doctor's granule dosage settings: three ratio values and a status, all stored as
 * strings.
 */
package com.dralerix.prescription.bean

data class GranuleDosageBean(
    val id: String,
    val doctor_id: String,
    val ordinary_ratio: String,
    val toxic_ratio: String,
    val diarrhea_ratio: String,
    val status: String
)
