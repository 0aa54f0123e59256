/*
 * Holds five medical record counts, each a non-null string with no default.
 */
package com.quanonix.record.bean

data class CaseFolderDataBean(
    val inpatient_record_count: String,
    val inspection_report_count: String,
    val outpatient_medical_record_count: String,
    val outpatient_prescription_count: String,
    val physical_examination_count: String
)
