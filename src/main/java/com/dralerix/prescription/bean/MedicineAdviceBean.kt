/*
 * Groups two lists of medicine advice, forbidden items and usage times.
 */
package com.dralerix.prescription.bean

data class MedicineAdviceBean(
    val forbid: List<MedicineAdvice>,
    val usage_time: List<MedicineAdvice>
)
