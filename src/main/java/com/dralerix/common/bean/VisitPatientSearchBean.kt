/*
 * One page of VisitPatientBean results with paging fields and waitNum.
 */
package com.dralerix.common.bean

data class VisitPatientSearchBean(
    val current_page: Int,
    val total_number: Int,
    val last_page: Int,
    val has_more_pages: Boolean,
    val waitNum: Int,
    val data: List<VisitPatientBean>
)
