/*
 * Carries one page of DrugSortBean entries, paging counters and a flag for further pages.
 */
package com.dralerix.prescription.bean

data class DrugSortListBean(
    val current_page: Int,
    val per_page: Int,
    val last_page: Int,
    val total_number: Int,
    val has_more_pages: Boolean,
    var data: List<DrugSortBean>
)
