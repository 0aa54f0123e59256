package com.sysavan.patient.bean

/**
 * A day picked in ArrangeDatePopupWindow: its month (group) and cell (child) in the calendar grid, and the date
 * (yyyy-MM-dd) sent to the schedule paths.
 */
data class SelectDateInfo(
    val groupPosition: Int,
    val childPosition: Int,
    val date: String
)
