/*
 * Carries a drug list with usage, advice and compatibility fields, and joins the drugs into one
 * display line.
 */
package com.quanonix.aichat.bean

data class AiPsBean(
    val drug_process_name: String,
    val drug_type_id: String,
    val drugs: List<AiDrugItemBean>,
    val usage_desc: String,
    val doctor_advice: String,
    val compatibility_logic: CompatibilityLogicBean
) {
    fun drugDetails(): String {
        var result = ""
        for (drug in drugs) {
            // The separator goes in only between entries, so two drugs join as "A  2g、B  3g".
            if (result.isNotBlank()) {
                result += "、"
            }
            result += "${drug.drug_name}  ${drug.drug_num}${drug.unit_name}"
        }
        return result
    }

    fun showDecoctionLayout(): Boolean {
        // Returns true only when drug_type_id is "1" or "2".
        return drug_type_id == "1" || drug_type_id == "2"
    }
}
