/*
 * Carries one page of template results plus paging counters for loading further pages.
 */
package com.dralerix.prescription.bean

data class XTemplateListResponse(
    val current_page: Int,
    val has_more_pages: Boolean,
    val last_page:Int, //最后一页
    val per_page: Int, //每页的个数
    val total_number: Int, //总个数
    val data: MutableList<XTemplateBean>,
)
