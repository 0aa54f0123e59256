/*
 * A usage option with a fixed id, an editable name and a selection flag that starts false.
 */
package com.dralerix.common.bean

data class UsageBean(
    val id: Int,
    var name: String,
    var selected: Boolean = false
)
