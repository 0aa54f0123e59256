package com.dralerix.mdt.bean

import com.dralerix.common.bean.PatientDetailBean
import java.math.BigDecimal

/**
 * costValue needs ct_first_expenses as a decimal with at most two fraction digits, or it throws;
 * "12.5" becomes "12.50".
 */
data class ComposingBean(
    val ct_id: String,
    val ct_name: String,
    val ct_inquiry_way: String,
    val class_list: List<ComposingClassBean>,
    val class_time_list: List<ComposingTimeBean>,
    val patient_detail: PatientDetailBean,
    val ct_first_expenses: String
) {
    // First-visit cost with two decimal places; Gson may leave the field null, so fall back to "0"
    fun costValue() = BigDecimal(ct_first_expenses ?: "0").setScale(2).toString()
}
