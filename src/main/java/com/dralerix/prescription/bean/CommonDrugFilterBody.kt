/*
 * Groups drugstore, type and process ids with filter drugs; only doctor_id is nullable.
 */
package com.dralerix.prescription.bean

data class CommonDrugFilterBody(
    val drugstore_id: String,
    val drug_type_id: String,
    val drug_process_id: String,
    val doctor_id: String?,
    val filter_drugs: List<FilterDrugsBean>
)
