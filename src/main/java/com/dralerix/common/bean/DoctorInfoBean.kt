package com.dralerix.common.bean

import java.io.Serializable

/**
 * 医生信息 (doctor/info): the doctor's invitation QR code (qrcode, its expiry and snowflake_id, the
 * id used to refresh and share it), title and the mobile number the CA certificate is bound to.
 */
class DoctorInfoBean : Serializable {
    var qrcode: String = ""
    var qrcode_expired: String = ""
    var snowflake_id: String = ""
    var position_name: String = ""
    var ca_mobile: String = ""
}
