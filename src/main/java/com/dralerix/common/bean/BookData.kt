/*
 * Data class carrying a single ctId string, compared by value.
 */
package com.dralerix.common.bean

data class BookData(
    val ctId: String
)
