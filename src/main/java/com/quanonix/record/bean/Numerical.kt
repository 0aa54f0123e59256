/*
 * Pairs a value string with a mutable type that defaults to NORMAL.
 */
package com.quanonix.record.bean

data class Numerical(
    var value: String,
    var type: NumericalType = NumericalType.NORMAL
)
