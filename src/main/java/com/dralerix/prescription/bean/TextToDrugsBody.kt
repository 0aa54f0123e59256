/*
 * Wraps a single string, text_content, in a data class.
 */
package com.dralerix.prescription.bean

data class TextToDrugsBody(
    val text_content: String
)
