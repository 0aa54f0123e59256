/*
 * Carries the identifiers and flags that a medical record screen needs, and round-trips them
 * through an Android Bundle. toBundle writes each field under a private key, and from reads them
 * back, turning missing strings into empty ones. The entry is stored by its enum name; if that
 * name is missing or unknown, the separate show_visit_header flag picks one of two entries
 * instead.
 */
package com.dralerix.prescription.ui.medicalrecord.data

import android.os.Bundle

data class MedicalRecordParams(
    val patientId: String = "",
    val emrId: String = "",
    val doctorId: String = "",
    val registerOrderId: String = "",
    val patientName: String = "",
    val patientIdcard: String = "",
    val isConsultationOrder: Boolean = false,
    val consultationId: String = "",
    val entry: MedicalRecordEntry = MedicalRecordEntry.MEDICAL_RECORDS,
    val fromType: Int = 4
) {
    val isAssSummary: Boolean
        get() = entry == MedicalRecordEntry.ASS_SUMMARY

    fun toBundle(): Bundle = Bundle().apply {
        putString(KEY_PATIENT_ID, patientId)
        putString(KEY_EMR_ID, emrId)
        putString(KEY_DOCTOR_ID, doctorId)
        putString(KEY_REGISTER_ORDER_ID, registerOrderId)
        putString(KEY_PATIENT_NAME, patientName)
        putString(KEY_PATIENT_IDCARD, patientIdcard)
        putBoolean(KEY_IS_CONSULTATION_ORDER, isConsultationOrder)
        putString(KEY_CONSULTATION_ID, consultationId)
        // The enum is stored by its name so parseEntry can restore it with valueOf, which means
        // renaming an enum constant makes bundles written earlier fall back to the
        // show_visit_header rule.
        putString(KEY_ENTRY, entry.name)
        putInt(KEY_FROM_TYPE, fromType)
    }

    companion object {
        private const val KEY_PATIENT_ID = "patient_id"
        private const val KEY_EMR_ID = "emr_id"
        private const val KEY_DOCTOR_ID = "doctor_id"
        private const val KEY_REGISTER_ORDER_ID = "register_order_id"
        private const val KEY_PATIENT_NAME = "patient_name"
        private const val KEY_PATIENT_IDCARD = "patient_idcard"
        private const val KEY_IS_CONSULTATION_ORDER = "is_consultation_order"
        private const val KEY_CONSULTATION_ID = "consultation_id"
        private const val KEY_ENTRY = "entry"
        private const val KEY_FROM_TYPE = "fromType"

        /**
         * A null bundle yields every default, including MEDICAL_RECORDS as the entry.
         */
        fun from(bundle: Bundle?): MedicalRecordParams {
            if (bundle == null) return MedicalRecordParams()
            return MedicalRecordParams(
                patientId = bundle.getString(KEY_PATIENT_ID).orEmpty(),
                emrId = bundle.getString(KEY_EMR_ID).orEmpty(),
                doctorId = bundle.getString(KEY_DOCTOR_ID).orEmpty(),
                registerOrderId = bundle.getString(KEY_REGISTER_ORDER_ID).orEmpty(),
                patientName = bundle.getString(KEY_PATIENT_NAME).orEmpty(),
                patientIdcard = bundle.getString(KEY_PATIENT_IDCARD).orEmpty(),
                isConsultationOrder = bundle.getBoolean(KEY_IS_CONSULTATION_ORDER, false),
                consultationId = bundle.getString(KEY_CONSULTATION_ID).orEmpty(),
                fromType = bundle.getInt(KEY_FROM_TYPE),
                entry = parseEntry(bundle)
            )
        }

        private fun parseEntry(bundle: Bundle): MedicalRecordEntry {
            val rawEntry = bundle.getString(KEY_ENTRY)
            if (rawEntry != null) {
                // valueOf throws IllegalArgumentException for an unknown name; runCatching turns
                // that into null, so the fallback below runs instead of crashing.
                runCatching { MedicalRecordEntry.valueOf(rawEntry) }.getOrNull()?.let { return it }
            }
            // Without a usable entry name, a missing show_visit_header counts as true: an empty
            // bundle gives MEDICAL_RECORDS, while one holding show_visit_header=false gives
            // ASS_SUMMARY.
            return if (bundle.getBoolean("show_visit_header", true)) {
                MedicalRecordEntry.MEDICAL_RECORDS
            } else {
                MedicalRecordEntry.ASS_SUMMARY
            }
        }
    }
}
