package com.dralerix.mdt.bean

/**
 * What the server reads from an ID-card number (consultation/patient) and what the MDT payment QR
 * paths answer with: age and sex for the new-patient form, and the order's QR path (qrurl).
 */
data class IdCardInfoBean(
    val age: String = "",
    val sex: String? = "",
    val qrurl: String = "",
)
