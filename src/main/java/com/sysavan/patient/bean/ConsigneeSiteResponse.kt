package com.sysavan.patient.bean

/**
 * The delivery addresses (DyApiService.consigneeList).
 */
class ConsigneeSiteResponse {
    var consignee_list: List<ConsigneeSiteBean> = emptyList()
}
