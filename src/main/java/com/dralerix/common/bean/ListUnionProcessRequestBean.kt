/*
 * Request body for the process and dosage-form lookup, carrying doctor and order ids; drugs
 * defaults to an empty list.
 */
package com.dralerix.common.bean

/**
 *
 * 高级-添加药品-先煎,剂型请求
 */
class ListUnionProcessRequestBean {
    var doctor_id: String? = null
    var register_order_id: String? = null
    var drugs: List<ListUnionProcessDrugsRequestBean> = emptyList()
}
