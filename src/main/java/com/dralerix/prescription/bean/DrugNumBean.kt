/*
 * Carries one page of prescription detail entries with its paging counters.
 */
package com.dralerix.prescription.bean

data class DrugNumBean(
    val current_page: Int,
    val per_page: Int,
    val last_page: Int,
    val total_number: Int,
    var data: List<PrescriptionDetailBean>
)
