package com.sysavan.patient.ui.editdrug

/**
 * 药品检索结果（drug_search / medicinesearch）
 */
class DrugsResp(
    var data: List<DrugsBean>? = null
)
