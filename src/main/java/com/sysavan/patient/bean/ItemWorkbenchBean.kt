/*
 * Pairs an item name with an Int value stored in imgUrl.
 */
package com.sysavan.patient.bean

data class ItemWorkbenchBean(
    val imgUrl: Int,
    val itemName: String
)
