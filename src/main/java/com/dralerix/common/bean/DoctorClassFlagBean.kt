package com.dralerix.common.bean

import java.io.Serializable

/**
 * 医生各问诊方式的排班开关 (doctor/detail): per inquiry method "1" = has a schedule, "2" = none,
 * "3" = the method is not offered (its tab is hidden).
 */
class DoctorClassFlagBean : Serializable {
    var class_is_graphic: String = ""
    var class_is_phone: String = ""
    var class_is_video: String = ""
    var class_is_special: String = ""
}
