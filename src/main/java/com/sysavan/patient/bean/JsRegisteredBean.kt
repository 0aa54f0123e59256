package com.sysavan.patient.bean

/**
 * What an H5 page passes to the "registrationNavite" bridge handler: the parameter handed on to the login screen.
 */
data class JsRegisteredBean(val param: String)
