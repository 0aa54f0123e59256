package com.sysavan.patient.ui.editdrug

/**
 * 药品校验（app/drug_temp/drug_verify）：发出 drug_id + unit_name，返回现在的单位、状态和显示名
 */
class DrugVerifyBean(
    var drug_id: String = "",
    var unit_name: String? = null,
    var status: String? = null,
    var show_name: String? = null
)
