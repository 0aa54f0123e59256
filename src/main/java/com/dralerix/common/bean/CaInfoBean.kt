package com.dralerix.common.bean

import java.io.Serializable

/**
 * 医生CA签名信息 (sign): ca_status "1" = the doctor must sign with a certificate; ca_open_id = the
 * certificate holder the device's certificate must match; ca_sign_image = the stored signature
 * image ("" when none has been drawn yet).
 */
class CaInfoBean : Serializable {
    var ca_status: String = ""
    var ca_open_id: String = ""
    var ca_sign_image: String = ""
}
