/*
 * Fixed set of two entry kinds, with ordinals 0 and 1 in declaration order.
 */
package com.dralerix.prescription.ui.medicalrecord.data

enum class MedicalRecordEntry {
    MEDICAL_RECORDS,

    ASS_SUMMARY
}
