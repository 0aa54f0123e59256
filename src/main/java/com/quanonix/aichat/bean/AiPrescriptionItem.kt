/*
 * Immutable pair of prescriptionSn and prescriptionMoney strings, each defaulting to empty.
 */
package com.quanonix.aichat.bean

data class AiPrescriptionItem(
    val prescriptionSn: String = "",
    val prescriptionMoney: String = "",
)
