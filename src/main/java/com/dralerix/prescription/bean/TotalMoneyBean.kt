/*
 * Pairs a name, type, count and price with a drugs list that can be replaced or edited after
 * construction.
 */
package com.dralerix.prescription.bean

import com.dralerix.common.bean.XDrugBean

data class TotalMoneyBean(
    val name: String,
    val type: String,
    val num: Int,
    val price: Float,
    var drugs: ArrayList<XDrugBean>
)
