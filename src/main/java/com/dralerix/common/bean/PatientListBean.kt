package com.dralerix.common.bean

import java.io.Serializable

/**
 * 患者列表 (one page): data, the page number and the total count.
 */
class PatientListBean : Serializable {
    var data: List<PatientBean> = emptyList()
    var total: Int = 0
    var current_page: Int = 1
    var last_page: Int = 0
}
