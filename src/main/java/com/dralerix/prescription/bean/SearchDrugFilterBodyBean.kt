/*
 * Groups drug search criteria into one immutable value; doctor_id is the only field that may be
 * null.
 */
package com.dralerix.prescription.bean

data class SearchDrugFilterBodyBean(
    val doctor_id: String?,
    val drugstore_id: String,
    val drug_type_id: String,
    val drug_process_id: String,
    val name: String,
    val filter_drugs: List<FilterDrugsBean>,
)
