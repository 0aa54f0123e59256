package com.quanonix.record.bean

/**
 * Only time is required. Each tab defaults to a Numerical built from an empty string.
 */
data class BasicInfoBean(
    var time: String,
    var tab1: Numerical = Numerical(""),
    var tab2: Numerical = Numerical(""),
    var tab3: Numerical = Numerical(""),
    var tab4: Numerical = Numerical(""),
    var tab5: Numerical = Numerical(""),
)
