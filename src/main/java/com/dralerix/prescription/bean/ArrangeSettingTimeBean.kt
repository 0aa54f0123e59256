/*
 * Start and end time strings, joined with a hyphen by getTime.
 */
package com.dralerix.prescription.bean

data class ArrangeSettingTimeBean(
    val startTime: String,
    val endTime: String
)
