package com.sysavan.patient.bean

/**
 * A followed doctor, as AttentionManager.login receives them.
 */
class DoctorBean {
    var doctorId: String = ""
}
