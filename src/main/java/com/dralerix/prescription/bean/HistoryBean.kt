/*
 * Pairs one medical record id with a patient's new history text and its creation time.
 */
package com.dralerix.prescription.bean

data class HistoryBean(
    val emr_id: String,
    var new_medical_history: String,
    var patient_id: String,
    var created_at: String
)
