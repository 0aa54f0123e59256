/*
 * Pairs a time string with five Numerical values; default arguments are evaluated on each
 * construction, so instances never share Numerical objects.
 */
package com.quanonix.record.bean

data class BasicInfoBean(
    var time: String,
    var value1: Numerical = Numerical(""),
    var value2: Numerical = Numerical(""),
    var value3: Numerical = Numerical(""),
    var value4: Numerical = Numerical(""),
    var value5: Numerical = Numerical(""),
)
