/*
 * Holds one medical record for a prescription screen and derives display values from its raw
 * string fields. Status flags such as inquiry_method and emr_status are compared as string codes,
 * the three diagnosis lists are each joined into one comma-separated string by their own getter,
 * and the remaining helpers decide which optional sections have data to show. Every derived
 * property is computed on each read, so changes to the var fields show up at once.
 */
package com.dralerix.prescription.bean

import android.text.TextUtils
import com.dralerix.common.bean.AilmentBean

data class Emr(
    var is_null: Boolean = false,
    var allergic_history: String = "",
    var confirm_at: String = "",
    var created_at: String = "",
    var diagnosis_illness: List<AilmentBean>,
    var diagnosis_disease:  List<AilmentBean>,
    var diagnosis_sickness: List<AilmentBean>,
    var disposition: String = "",
    var doc_ass_stu_appeal: String = "",
    var doctor_ca_img: String = "",
    var doctor_id: String = "",
    var doctor_name: String = "",
    var doctor_type: Int,
    var edit_status: String = "",
    var emr_sn: String = "",
    var emr_status: String = "",
    var family_history: String = "",
    var id: String = "",
    var idx_cid: String = "",
    var is_allergic_history: String = "",
    var is_family_history: String = "",
    var is_old_medical_history: String = "",
    var is_personal_history: String = "",
    var is_special: String = "",
    var new_medical_history: String = "",
    var obsterical_history: String = "",
    var old_medical_history: String = "",
    var operation_id: String = "",
    var operation_name: String = "",
    var patient_age: Int,
    var patient_appeal: String = "",
    var patient_case_detail: Int,
    var patient_case_id: String = "",
    var patient_city: String = "",
    var patient_district: String = "",
    var patient_height: String = "",
    var patient_id: String = "",
    var patient_idcard: String = "",
    var patient_mobile: String = "",
    var patient_name: String = "",
    var patient_province: String = "",
    var patient_sex: String = "",
    var patient_weight: String = "",
    var personal_history: String = "",
    var prescription_order_id: String = "",
    var register_order_id: String = "",
    var see_doc_time: String = "",
    var send_doc_at: String = "",
    var special_history: String = "",
    var updated_at: String = "",
    var user_info_id: String = "",
    var report_img_arr: List<ImageArr>,
    var face_img_arr: List<ImageArr>,
    var admin_face_describe: String,
    var birth_detail: String,
    var is_child_history: String = "",
    var is_marriage_history: String = "",
    var report_images: List<ReportImages>,
    var face_images: List<ReportImages>,
    var quality_control_status: String,
    var inquiry_method: String
) {
    // True only when inquiry_method is "11" and emr_status is "1"; isAiPrescription checks the
    // first condition alone, so this result implies that one.
    fun showAiTips(): Boolean = inquiry_method == "11" && emr_status == "1"

    fun isAiPrescription(): Boolean = inquiry_method == "11"

    // Maps a flag to the text to show: "0" blanks the content, "1" replaces it with 无, and any
    // other flag, including an empty one, returns content unchanged.
    fun getHaveOrNotText(isFlag: String, content: String): String {
        var newContent = content
        when (isFlag) {
            "0" -> newContent = ""
            "1" -> newContent = "无"
        }

        return newContent
    }

    fun showAdminFaceDescribe(): Boolean {
        // Both conditions must hold: a face image list with at least one entry and a description
        // that TextUtils treats as non-empty, meaning neither null nor "".
        return !face_img_arr.isNullOrEmpty() && !TextUtils.isEmpty(admin_face_describe)
    }

    fun showBirthDetail(): Boolean = !TextUtils.isEmpty(birth_detail)

    // Only the exact code "1" gives 男; any other value, including an empty string, falls through
    // to 女.
    val sexInfo: String
        get() = if (TextUtils.equals("1", patient_sex)) {
            "男"
        } else {
            "女"
        }

    val diagnoseInfo: String
        get() {
            // Each name is followed by a full-width comma, so names A and B build "A，B，" and
            // deleteCharAt trims it to "A，B". An empty list returns "" early, since deleteCharAt
            // at index -1 would throw.
            val tempStringBuffer = StringBuffer()
            if (!diagnosis_sickness.isNullOrEmpty()) {
                diagnosis_sickness.forEach {
                    tempStringBuffer.append(it.name)
                    tempStringBuffer.append("，")
                }
            }
            if (tempStringBuffer.isEmpty()) {
                return ""
            }
            tempStringBuffer.deleteCharAt(tempStringBuffer.length - 1)
            return tempStringBuffer.toString()
        }
    // Same joining and trailing-comma trim as diagnoseInfo, applied to diagnosis_disease.
    val dalecticalInfo: String
        get() {
            val dalecticalBuffer = StringBuffer()
            if (!diagnosis_disease.isNullOrEmpty()) {
                diagnosis_disease.forEach {
                    dalecticalBuffer.append(it.name)
                    dalecticalBuffer.append("，")
                }
            }
            if (dalecticalBuffer.isEmpty()) {
                return ""
            }
            dalecticalBuffer.deleteCharAt(dalecticalBuffer.length - 1)
            return dalecticalBuffer.toString()
        }

    // Same joining and trailing-comma trim as diagnoseInfo, applied to diagnosis_illness.
    val ICD10Info: String
        get() {
            val ICD10Buffer = StringBuffer()
            if (!diagnosis_illness.isNullOrEmpty()) {
                diagnosis_illness.forEach {
                    ICD10Buffer.append(it.name)
                    ICD10Buffer.append("，")
                }
            }
            if (ICD10Buffer.isEmpty()) {
                return ""
            }
            ICD10Buffer.deleteCharAt(ICD10Buffer.length - 1)
            return ICD10Buffer.toString()
        }

    // True when at least one of province, city or district is non-empty, so a partial address
    // still shows.
    val isShowAdaree: Boolean
        get() = !patient_province.isNullOrEmpty() || !patient_city.isNullOrEmpty() || !patient_district.isNullOrEmpty()

}
