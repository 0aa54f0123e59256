/*
 * Describes one immutable medication-usage entry, whose numeric status comes paired with its text.
 */
package com.quanonix.record.bean

data class DrugUsageListBean(
    val id: Int,
    val medical_date: String,
    val medical_plan: String,
    val plan_name: String,
    val status: Int,
    val status_text: String
)
