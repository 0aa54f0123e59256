package com.dralerix.common.bean

import java.io.Serializable

/**
 * 诊断 as sent with a prescription: type ("1" 西医诊断, "2" 中医证型, "3" 中医诊断), name and
 * library code ("" for a name typed by the doctor).
 */
class AilmentRequestBean : Serializable {
    var type: String = ""
    var name: String = ""
    var code: String = ""
}
