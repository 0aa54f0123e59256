package com.sysavan.patient.bean

/**
 * 用药医嘱 (app/common/medicine) as the older prescription editor keeps it: the prescription module's item
 * (com.dralerix.prescription.bean.MedicineAdvice) plus isAdd, the advices the doctor added to the prescription;
 * seleted marks the ones shown as chosen.
 */
data class MedicineAdvice(
    val id: Int,
    val content: String,
    val type: Int,
    val weight: Int,
    val status: Int,
    var seleted: Boolean = false
) {
    var isAdd: Boolean = false
}
