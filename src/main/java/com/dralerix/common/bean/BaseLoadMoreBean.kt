/*
 * Wraps one page of items of any type with its pagination counters.
 */
package com.dralerix.common.bean

data class BaseLoadMoreBean<T>(
    val current_page: Int,
    val has_more_pages: Boolean,
    val last_page: Int,
    val per_page: Int,
    val total_number: Int,
    val data: List<T>
)
