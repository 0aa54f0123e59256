/*
 * Wraps a BookData payload together with a type string.
 */
package com.dralerix.common.bean

data class MdtBookBean(
    val `data`: BookData,
    val type: String
)
