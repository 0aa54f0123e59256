package com.dralerix.prescription.bean

/**
 * 用药医嘱
 */
data class MedicineAdvice(
    val id: Int,
    val content: String,
    val type: Int,
    val weight: Int,
    val status: Int,
    var seleted: Boolean = false
) {
    /** The older prescription editor's mark of the advices the doctor added to the prescription. */
    var isAdd: Boolean = false

    /**
     * Content is printed inside single quotes, and the selection flag seleted is included.
     */
    override fun toString(): String {
        return "MedicineAdvice(id=$id, content='$content', type=$type, weight=$weight, status=$status, seleted=$seleted)"
    }
}
