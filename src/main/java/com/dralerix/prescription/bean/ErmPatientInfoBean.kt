/*
 * Holds one patient's profile, with only age required and every other field a string defaulting to
 * empty; getSexInfo turns the sex code into a display label.
 */
package com.dralerix.prescription.bean

import android.text.TextUtils

data class ErmPatientInfoBean(
    val patient_age: Int,
    val patient_city: String = "",
    val patient_height: String = "",
    val patient_id: String = "",
    var patient_district: String = "",
    val patient_idcard: String = "",
    val patient_mobile: String = "",
    val patient_name: String = "",
    val patient_province: String = "",
    val patient_sex: String = "",
    val patient_weight: String = ""
) {

    fun getSexInfo(): String {
        // Only the exact string "1" gives 男; any other value, including the empty default, gives
        // 女.
        return if (TextUtils.equals("1", patient_sex)) "男" else "女"
    }

}
