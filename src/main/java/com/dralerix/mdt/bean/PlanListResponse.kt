/*
 * Holds one page of plan entries together with its paging counters.
 */
package com.dralerix.mdt.bean

data class PlanListResponse(
    val current_page: Int,
    val data: List<PlanlistBean>,
    val from: Int,
    val to: Int,
    val total: Int,
    val per_page: Int,
    val last_page: Int
)
