/*
 * Text fields default to empty; colour flags default to not red, left not blue, right blue.
 */
package com.dralerix.prescription.bean

data class DialogDrugsShowInfo(
    val title: String = "",
    val hint: String = "",
    val content: String = "",
    val leftText: String = "",
    val rightText: String = "",
    val isRed: Boolean = false,
    val isLeftBlue: Boolean = false,
    val isRightBlue: Boolean = true,
)
