/*
 * Holds the text of one doctor label; name may be null.
 */
package com.sysavan.patient.bean

/**
 * 医生标签（个人资料页的标签行）。
 */
class DoctorLabelBean {
    var name: String? = null
}
