package com.dralerix.common.bean

import java.io.Serializable

/**
 * 经验方详情: an empirical prescription (formula) with its description and its drugs and auxiliary
 * items (formula.drugList / formula.auxiliaryList).
 */
class XDrugDetailsBean : Serializable {
    var id: String = ""
    var name: String = ""
    var sale_price: String = ""
    var img: String? = null
    var spec_name: String? = null
    var formula_process: String? = null
    var indications: String? = null
    var formula_usage: String? = null
    var dosage: String? = null
    var taboo: String? = null
    var precautions: String? = null
    var formula: StateStorePrescriptionItems = StateStorePrescriptionItems(emptyList(), emptyList())
}
