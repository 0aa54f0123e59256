/*
 * A parsed medical-record history entry that also formats itself for display. Its diagnosis
 * helpers join item names with full-width commas, and its image getters flatten grouped image
 * lists. The text helpers turn string status flags into display text, so every check compares
 * against string codes.
 */
package com.dralerix.prescription.bean

import android.text.TextUtils
import com.dralerix.common.bean.AilmentBean

/**
 * Most string fields default to empty, but the lists and the Int fields have no default, so
 * callers must always supply them.
 */
data class HistoryEmrDetailBean(
    val allergic_history: String = "",
    val confirm_at: String = "",
    val created_at: String = "",
    var diagnosis_illness: List<AilmentBean>,  //ICD-10
    var diagnosis_disease: List<AilmentBean>,  //辨证
    var diagnosis_sickness: List<AilmentBean>, //诊断
    val disposition: String = "",
    val doc_ass_stu_appeal: String = "",
    val doctor_ca_img: String = "",
    val doctor_id: String = "",
    val doctor_name: String = "",
    val doctor_type: Int,
    val edit_status: String = "",
    val emr_sn: String = "",
    val emr_status: String = "",
    val id: String = "",
    val idx_cid: String = "",
    val is_allergic_history: String = "",
    val is_doctor: String = "",
    val is_family_history: String = "",
    val is_old_medical_history: String = "",
    val is_personal_history: String = "",
    val is_special: String = "",
    val new_medical_history: String = "",
    val obsterical_history: String = "",
    val old_medical_history: String = "",
    var family_history: String = "",
    val operation_id: String = "",
    val operation_name: String = "",
    val prescription_order_info: List<OrderSn>,
    val patient_age: Int,
    val patient_appeal: String = "",
    val patient_case_detail: Int,
    val patient_case_id: String = "",
    val patient_city: String = "",
    val patient_height: String = "",
    val patient_id: String = "",
    val patient_idcard: String = "",
    val patient_mobile: String = "",
    val patient_name: String = "",
    val patient_province: String = "",
    val patient_sex: String = "",
    val patient_weight: String = "",
    val personal_history: String = "",
    val prescription_order_id: String = "",
    val register_order_id: String = "",
    val see_doc_time: String = "",
    val send_doc_at: String = "",
    val special_history: String = "",
    val updated_at: String = "",
    val user_info_id: String = "",
    val num: String = "",
    val is_child_history: String = "",
    val is_marriage_history: String = "",
    val report_images: List<ReportImages>,
    val face_images: List<ReportImages>,
    var admin_face_describe: String,
    var birth_detail: String,
    var quality_control_status: String,
    var inquiry_method: String
)
{
    /**
     * 是否显示AI提示：问诊方式为11且病历状态为1
     */
    fun showAiTips(): Boolean {
        // Both checks are string comparisons. For example, inquiry_method "11" with emr_status "1"
        // gives true, and any other pair gives false.
        return inquiry_method == "11" && emr_status == "1"
    }

    /**
     * 获取诊断信息
     */
    fun getDiagnoseInfo(): String {
        // Each name gets a full-width comma after it. For names A and B the buffer holds "A，B，",
        // and the last character is then removed, giving "A，B".
        val diagnoseBuffer = StringBuffer()
        diagnosis_sickness.forEach {
            diagnoseBuffer.append(it.name).append("，")
        }
        // An empty list leaves the buffer empty, and deleteCharAt(-1) would throw, so this returns
        // early.
        if (diagnoseBuffer.toString().isEmpty()) return ""
        return diagnoseBuffer.deleteCharAt(diagnoseBuffer.length - 1).toString()
    }

    /**
     * 获取辨证信息
     */
    fun getDalecticalInfo(): String {
        // Same join-then-trim steps as getDiagnoseInfo, applied to diagnosis_disease.
        val dalecticalBuffer = StringBuffer()
        diagnosis_disease.forEach {
            dalecticalBuffer.append(it.name).append("，")
        }
        if (dalecticalBuffer.toString().isEmpty()) return ""
        return dalecticalBuffer.deleteCharAt(dalecticalBuffer.length - 1).toString()
    }

    /**
     * 获取ICD-10信息
     */
    fun getICD10Info(): String {
        // Same join-then-trim steps as getDiagnoseInfo, applied to diagnosis_illness.
        val icd10Buffer = StringBuffer()
        diagnosis_illness.forEach {
            icd10Buffer.append(it.name).append("，")
        }
        if (icd10Buffer.toString().isEmpty()) return ""
        return icd10Buffer.deleteCharAt(icd10Buffer.length - 1).toString()
    }

    /**
     * 临床资料图片
     */
    val allReportImg: MutableList<String> get() {
        // The getter builds a new list on every access. Groups whose img is null or empty are
        // skipped, and the rest are appended in their original order.
        val imgList: MutableList<String> = ArrayList()
        report_images.forEach {
            it.img?.let { images ->
                if (images.isNotEmpty()) {
                    imgList.addAll(images)
                }
            }
        }
        return imgList
    }

    /**
     * 面诊图片
     */
    val allFaceImg: MutableList<String> get() {
        // Built fresh on each access from face_images, with the same null and empty skipping as
        // allReportImg.
        val imgList: MutableList<String> = ArrayList()
        face_images.forEach {
            it.img?.let { images ->
                if (images.isNotEmpty()) {
                    imgList.addAll(images)
                }
            }
        }
        return imgList
    }

    /**
     * 是否显示面诊图片描述
     */
    fun showAdminFaceDescribe(): Boolean {
        // This rebuilds the face image list through allFaceImg. It is true only when at least one
        // image exists and the description is neither null nor empty.
        return allFaceImg.isNotEmpty() && !TextUtils.isEmpty(admin_face_describe)
    }

    // Flag "0" hides the field, "1" shows "无", and any other value, including an empty string,
    // shows content unchanged.
    fun getHaveOrNotText(isFlag: String, content: String): String {
        return when (isFlag) {
            "0" -> ""
            "1" -> "无"
            else -> content
        }
    }

    /**
     * 婚育史文本：婚姻状态 / 生育状态
     */
    fun getMarriageHistoryText(): String {
        val marriage: String
        val child: String
        // The married and unmarried texts end with " /" so that the joined result reads like "已婚 /
        // 未育".
        marriage = when (is_marriage_history) {
            "1" -> "已婚 /"
            "2" -> "未婚 /"
            else -> ""
        }
        // For "1", birth_detail follows after a space. If birth_detail is empty, the trailing
        // space is removed by the trim below.
        child = if (is_child_history == "1") {
            "已育 $birth_detail"
        } else if (is_child_history == "2") {
            "未育"
        } else {
            ""
        }
        // The trim drops the joining space when one part is empty. For example,
        // is_marriage_history "" with is_child_history "2" gives " 未育", which becomes "未育". Both
        // empty gives "".
        return "$marriage $child".trim()
    }
}
