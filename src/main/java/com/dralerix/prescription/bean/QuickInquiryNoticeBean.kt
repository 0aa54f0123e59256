/*
 * Quick-inquiry notice whose flags and wait count are all held as strings.
 */
package com.dralerix.prescription.bean

data class QuickInquiryNoticeBean(
    val is_quick_inquiry: String,
    val quick_inquiry_show: String,
    val wait_num: String
) {
    /**
     * True only for the exact string "1".
     */
    fun isQuickInquiryBool() = "1" == is_quick_inquiry
}
