/*
 * Holds one doctor's profile. Every text field may be null, while disease starts as an empty
 * mutable list, so callers can add to it without a null check.
 */
package com.sysavan.patient.bean

/**
 * 医生个人资料（app/doctor/userInfo type=1）：姓名、职务、执业机构、科室、简介、擅长疾病和标签。
 */
class DoctorInfo {
    var doctor_id: String? = null
    var doctor_name: String? = null
    var avatar: String? = null
    var position: String? = null
    var hospital: String? = null
    var one_department_name: String? = null
    var introduce: String? = null
    var disease: MutableList<DiseaseBean> = mutableListOf()
    /**
     * label is a val that starts as null. No code here assigns it, so it stays null unless it is
     * filled when the object is built from response data.
     */
    val label: List<DoctorLabelBean>? = null
}
