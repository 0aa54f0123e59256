/*
 * Holds the matched items under data, which stays null when absent; each has a nullable id and
 * name.
 */
package com.sysavan.patient.bean

/**
 * 按名称匹配的模板及症状（app/common/searchtemp）。
 */
class SearchTempBean {
    var data: List<DataBean>? = null

    class DataBean {
        var id: String? = null
        var name: String? = null
    }
}
