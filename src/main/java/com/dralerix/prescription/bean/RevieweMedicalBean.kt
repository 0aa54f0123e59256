/*
 * One page of RevieweMedicalData items together with the pagination counters that describe it.
 */
package com.dralerix.prescription.bean

data class RevieweMedicalBean(
    val current_page: Int,
    val data: List<RevieweMedicalData>,
    val has_more_pages: Boolean,
    val last_page: Int,
    val per_page: Int,
    val total_number: Int
)
