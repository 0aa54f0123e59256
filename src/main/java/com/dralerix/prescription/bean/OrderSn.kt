/*
 * Immutable order record whose three string fields default to empty strings.
 */
package com.dralerix.prescription.bean

data class OrderSn(
    val order_sn: String = "",
    val id: String = "",
    val is_fast_prescribe: String = "",
)
