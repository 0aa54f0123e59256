/*
 * Named entry with a nullable type; selected is mutable and starts false.
 */
package com.sysavan.patient.bean

data class ItemWorkbenchSelectedBean(
    val name: String,
    val type: String?,
    var selected: Boolean = false
)
