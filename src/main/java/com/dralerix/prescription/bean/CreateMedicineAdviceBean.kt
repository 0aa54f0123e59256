/*
 * Title and content, plus mutable id and doctor_id that default to null.
 */
package com.dralerix.prescription.bean

data class CreateMedicineAdviceBean(
    val title: String,
    val content: String,
    var id: String?=null,
    var doctor_id: String?=null,
)
