/*
 * Holds quick-inquiry settings; getTime joins the time window's start and end into one string.
 */
package com.dralerix.prescription.bean

data class ArrangeQuickSettingBean(
    val is_quick_inquiry: String,
    val quick_inquiry_show: String,
    val quick_inquiry_time: ArrangeSettingTimeBean
) {
    /**
     * For startTime "09:00" and endTime "12:00" this gives "09:00-12:00".
     */
    fun getTime(): String {
        return quick_inquiry_time?.let {
            "${quick_inquiry_time.startTime}-${quick_inquiry_time.endTime}"
        } ?: ""
    }
}
