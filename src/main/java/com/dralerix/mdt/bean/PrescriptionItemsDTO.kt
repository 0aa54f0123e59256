/*
 * Groups a prescription's drug entries and auxiliary entries, and either list may be null.
 */
package com.dralerix.mdt.bean

data class PrescriptionItemsDTO(
    val drugList: List<DrugListDTO>? = null,
    val auxiliaryList: List<DrugListDTO>? = null
)
