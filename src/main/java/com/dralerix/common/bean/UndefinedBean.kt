package com.dralerix.common.bean

import java.io.Serializable

/**
 * The JSON result the signing kit hands to its callbacks: status "0" = success, otherwise message
 * says why; isDeviceFit = this device is registered for the certificate; stampPic = the signature
 * image (Base64).
 */
class UndefinedBean : Serializable {
    var status: String = ""
    var message: String = ""
    var isDeviceFit: Boolean = false
    var stampPic: String = ""
}
