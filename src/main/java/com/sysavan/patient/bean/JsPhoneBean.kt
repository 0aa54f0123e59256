package com.sysavan.patient.bean

/**
 * What an H5 page passes to the "phoneNavite" bridge handler: the number to call.
 */
data class JsPhoneBean(val phone: String)
