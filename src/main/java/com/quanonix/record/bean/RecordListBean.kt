/*
 * Carries one entry of a record list, with an OriginalContentBean nested beside its file, hospital
 * and date fields.
 */
package com.quanonix.record.bean

/**
 * All properties are read-only vals without defaults, so every one must be supplied at
 * construction.
 */
data class RecordListBean(
    val id: String,
    val patient_id: String,
    val original_content: OriginalContentBean,
    val created_at: String,
    val updated_at: String,
    val file_type: String,
    val file_path: String,
    val hospital_name: String,
    val exam_date: String,
    val institution_name: String,
    val department: String
)
