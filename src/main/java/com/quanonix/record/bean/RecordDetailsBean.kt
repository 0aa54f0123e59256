/*
 * Carries one record's details; detail nests a list of RecordContentBean entries.
 */
package com.quanonix.record.bean

/**
 * Only visit_date and department can be reassigned after construction, and department alone may be
 * omitted, in which case it is an empty string.
 */
data class RecordDetailsBean(
    val hospital_name: String,
    var visit_date: String,
    var department: String = "",
    val file_type: String,
    val file_path: String,
    val detail: List<RecordContentBean>,
    val institution_name: String,
    val exam_date: String,
    val exam_result: String,
    val abnormal_items: String,
    val hospitalization_time: String
)
