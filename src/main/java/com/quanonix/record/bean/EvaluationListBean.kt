/*
 * Holds one detection record from the record-list query result. Two helpers build display text
 * from its fields: a physique label and a test title chosen by type.
 */
package com.quanonix.record.bean

// 查询检测记录列表 返回结果bean
data class EvaluationListBean(
    val created_at: String,
    val id: Int,
    val order_sn: String,
    val patient_id: Int,
    val patient_name: String,
    val patient_phone: String,
    val patient_relation: Int,
    val physique: String,
    val share_num: Int,
    val type: String,
    val type_text: String,
    val user_id: Int,
    val user_name: String,
    val user_phone: String
) {
    fun physiqueText(): String {
        return "体质：$physique"
    }

    fun physiqueTitle(): String {
        // Only a type of exactly "1" gives the 舌 title; any other value, including empty, gives 面.
        return "中医体质检测 - AI${if (type == "1") "舌" else "面"}照检测"
    }
}
