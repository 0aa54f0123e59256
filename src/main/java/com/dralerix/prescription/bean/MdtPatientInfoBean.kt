/*
 * Holds one patient record with nested user info and derives display text for sex and address from
 * raw fields.
 */
package com.dralerix.prescription.bean

import android.text.TextUtils

data class MdtPatientInfoBean(
    val age: Int,
    val birthday: String = "",
    val city: String = "",
    val created_at: String = "",
    val default: Int,
    val emr_sn: Any,
    val from: String = "",
    val guardian_id_card: String = "",
    val guardian_name: String = "",
    val guardian_phone: String = "",
    val id: Int,
    val idcard: String = "",
    val insert_type: String = "",
    val is_true: Int,
    val province: String = "",
    val realname: String = "",
    val relation: Int,
    val sex: String = "",
    val status: Int,
    val telphone: String = "",
    val uid: Int,
    val unionid: String = "",
    val update_type: String = "",
    val updated_at: String = "",
    val user_info: UserInfo
) {
    fun getSexInfo(): String {
        // Only the exact string "1" yields 男; any other value, including the empty default, yields
        // 女.
        return if (TextUtils.equals("1", sex)) {
            "男"
        } else {
            "女"
        }
    }

    fun getAdressInfo(): String {
        if (province.isNullOrEmpty() && city.isNullOrEmpty()) return ""
        // With one part empty, the other stands alone: province "X" and city "" give "X".
        return "$province$city"
    }
}
