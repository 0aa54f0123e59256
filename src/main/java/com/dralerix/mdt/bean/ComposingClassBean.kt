/*
 * Holds one day's slot counts as strings plus a mutable seleted flag; aboutFull builds on
 * remainNumber's result.
 */
package com.dralerix.mdt.bean

import java.math.BigDecimal

data class ComposingClassBean (
    val day: String,
    val id: String,
    val number: String,
    val remark: String,
    val sell_out_number: String,
    val third_number: String,
    val third_sell_out_number: String,
    val week: String,
    var seleted: Boolean = false
) {

    fun remainNumber(): String {
        // Example: number "10" and sell_out_number "3" yield "7"; non-numeric text makes
        // BigDecimal throw NumberFormatException.
        return if (number.isEmpty()) "0" else (if (sell_out_number.isEmpty()) number
        else BigDecimal(number).subtract(BigDecimal(sell_out_number)).toString())
    }

    fun aboutFull(): Boolean {
        return remainNumber() == "0"
    }

    fun isToady(): Boolean {
        return day == "今天"
    }
}
