/*
 * Data class pairing an OriginalContentBean with its id, patient_id and created_at.
 */
package com.quanonix.record.bean

data class PhysicalExaminationListBean(
    val id: String,
    val patient_id: String, // 档案id
    val created_at: String, // 创建时间
    val original_content: OriginalContentBean,
)
