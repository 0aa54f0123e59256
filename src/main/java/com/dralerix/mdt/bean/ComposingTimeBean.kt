/*
 * Holds one time slot's counts and bounds as strings, with mutable seleted and today flags;
 * remainNumber and aboutFull repeat ComposingClassBean's logic.
 */
package com.dralerix.mdt.bean

import java.math.BigDecimal

data class ComposingTimeBean(
        val consultation_class_id: String,
        val end_time: String,
        val id: String,
        val number: String,
        val sell_out_number: String,
        val start_time: String,
        val third_number: String,
        val third_sell_out_number: String,
        var seleted: Boolean = false,
        var today: Boolean = false
) {
    fun remainNumber(): String {
        return if (number.isEmpty()) "0" else (if (sell_out_number.isEmpty()) number
        else BigDecimal(number).subtract(BigDecimal(sell_out_number)).toString())
    }

    fun getTime(): String {
        // Joins the bounds with a tilde, so "09:00" and "10:00" give "09:00~10:00".
        return "$start_time~$end_time"
    }

    fun aboutFull(): Boolean {
        // Matches only the exact text "0".
        return remainNumber() == "0"
    }
}
