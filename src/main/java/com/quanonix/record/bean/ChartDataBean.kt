/*
 * Carries one chart data point, with every reading held as a string.
 */
package com.quanonix.record.bean

import java.io.Serializable

/**
 * Only time must be given; every other reading defaults to an empty string, so one class serves
 * any chart's fields.
 */
data class ChartDataBean(
    var time: String,
    var systolic: String = "",
    var diastolic: String = "",
    var fasting: String = "",
    var before_meal: String = "",
    var after_meal: String = "",
    var before_sleep: String = "",
    var random: String = "",
    var heart_rate: String = "",
    var blood_oxygen: String = "",
    var value: String = ""
):Serializable
