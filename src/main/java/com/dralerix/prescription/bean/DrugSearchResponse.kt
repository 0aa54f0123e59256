/*
 * Pairs two lists of XDrugBean entries with a key and a name.
 */
package com.dralerix.prescription.bean

import com.dralerix.common.bean.XDrugBean

data class DrugSearchResponse(
    val key: String,
    val data: List<XDrugBean>,
    val name: String,
    val list: List<XDrugBean>
)
