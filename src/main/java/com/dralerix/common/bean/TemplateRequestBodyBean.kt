package com.dralerix.common.bean

/**
 * 处方模板列表请求体: name (search text), classic (template kind), drug_process_id ("0" = all),
 * current_page / per_page for paging; every value is sent as a string.
 */
class TemplateRequestBodyBean {
    var name: String? = null
    var classic: String? = null
    var drug_process_id: String? = null
    var current_page: String? = null
    var per_page: String? = null
}
