/*
 * Identifies one drug entry by its drug id, display name and batch id.
 */
package com.dralerix.prescription.bean

data class FilterDrugsBean(

    val drug_id: String,//药品id

    val drug_name: String,//药品名称

    val sub_drug_id: String//批次id

)
