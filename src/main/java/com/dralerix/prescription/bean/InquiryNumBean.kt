/*
 * Holds one page of InquiryDetailsBean entries with paging counters; only data can be reassigned.
 */
package com.dralerix.prescription.bean

data class InquiryNumBean(
    val current_page: Int,
    val per_page: Int,
    val last_page: Int,
    val total_number: Int,
    var data: List<InquiryDetailsBean>
)
