/*
 * Immutable prescription record where every field is nullable and defaults to null, so any of them
 * may be omitted.
 */
package com.dralerix.prescription.bean

import com.dralerix.common.bean.XDrugBean

data class PrescriptionInfo(
    val name: String? = null,
    val drugsType: String? = null,
    val decoction: String? = null,
    val dose: String? = null,
    val miniDose: String? = null,
    val disease: String? = null,
    val ingredients: String? = null,
    val drugsList: List<XDrugBean>? = null
)
