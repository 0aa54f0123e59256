/*
 * Holds one editable medical record, with its patient, history, image and diagnosis fields, plus
 * helpers that build display text and check the record before it is submitted. getPatient and
 * getCityInfo only read patient fields. commitVerify checks fields in a fixed order and stops at
 * the first failure, so that order decides which label the user sees first.
 */
package com.dralerix.prescription.bean

import com.dralerix.common.bean.AilmentBean
import com.dralerix.common.bean.ImageTimeBean

/**
 * Fields with no default, such as emr_status, doctor_type, patient_sex, the image and diagnosis
 * lists, admin_face_describe, birth_detail and ai, must be passed on every construction.
 */
data class EditemrDetailBean(
    var id: String = "",
    var emr_id: String = "",
    var emr_status: Int,
    var emr_sn: String = "",
    var prescription_order_id: String = "",
    var register_order_id: String = "",
    var patient_case_id: String = "",
    var see_doc_time: String = "",
    var created_at: String = "",
    var updated_at: String = "",
    var send_doc_at: String = "",
    var confirm_at: String = "",
    var doctor_ca_img: String = "",
    var doctor_id: String = "",
    var doctor_name: String = "",
    var doctor_type: Int,
    var edit_status: Int,
    var department_name: String,
    var patient_id: String = "",
    var patient_name: String = "",
    var id_type_text: String = "",
    var patient_idcard: String = "",
    var patient_mobile: String = "",
    var patient_sex: Int,
    var patient_age: Int = 0,
    var patient_height: String = "",
    var patient_weight: String = "",
    var patient_province: String = "",
    var patient_city: String = "",
    var patient_district: String = "",
    var patient_appeal: String = "",
    var doc_ass_stu_appeal: String = "",
    var is_allergic_history: String = "",
    var is_family_history: String = "",
    var is_old_medical_history: String = "",
    var is_personal_history: String = "",
    var is_child_history: String = "",
    var is_marriage_history: String = "",
    var is_special: String = "",//是否特殊时期
    var allergic_history: String = "",
    var family_history: String = "",
    var old_medical_history: String = "",
    var personal_history: String = "",
    var new_medical_history: String = "", //现病史
    var special_history: String = "", //特殊时期
    var disposition: String = "",
    var patient_case_detail: String = "",
    var tongue_face_img: List<ImageTimeBean>, //中医面照图
    var inspection_report_img: List<ImageTimeBean>, //西医医学报告图片
    var admin_face_img: List<ImageTimeBean>, //健康生活面照图
    var admin_report_img: List<ImageTimeBean>, //其他化验报告图片
    var diagnosis_illness: ArrayList<AilmentBean>, //西医诊断
    var diagnosis_disease: ArrayList<AilmentBean>, //中医证型
    var diagnosis_sickness: ArrayList<AilmentBean>, //中医诊断
    var operation_type: Int,
    var operation_id: String = "",
    var operation_name: String = "",
    var admin_face_describe: String, //健康生活描述
    var birth_detail: String, //出生详情
    var ai: AiInfoBean,
    var is_ai: Boolean = false // 用来标识是否是ai病历详情
) {
    fun getPatient(): String {
        // Only 1 maps to 男, and any other value, including 0 or 2, gives 女. For example,
        // patient_sex 1 with age 30 gives "男·30岁".
        val sex = if (patient_sex == 1) {
            "男"
        } else {
            "女"
        }
        return sex + "·" + patient_age + "岁"
    }

    fun getCityInfo(): String {
        // The parts are joined with no separator, so an empty part simply drops out of the result.
        return "$patient_province$patient_city$patient_district"
    }

    // 返回第一个未填写完整的项目名称，全部完整时返回空串
    fun commitVerify(): String {
        if (see_doc_time.isEmpty()) return "就诊日期"
        if (patient_height.isEmpty()) return "身高"
        if (patient_weight.isEmpty()) return "体重"
        // A number shorter than 11 characters is rejected, while a longer one passes this check.
        if (patient_mobile.isEmpty() || patient_mobile.length < 11) return "手机号"
        if (patient_province.isEmpty() || patient_city.isEmpty() || patient_district.isEmpty()) return "居住城市"
        if (patient_appeal.isEmpty()) return "患者主诉"
        if (doc_ass_stu_appeal.isEmpty()) return "撰写主诉"
        if (new_medical_history.isEmpty()) return "现病史"
        // For each is_* flag, "0" counts as unanswered and fails, and "2" also requires its detail
        // text. Any other value passes without detail text.
        if (is_old_medical_history == "0") return "既往病史"
        if (is_old_medical_history == "2" && old_medical_history.isEmpty()) return "既往病史"
        if (is_allergic_history == "0") return "过敏史"
        if (is_allergic_history == "2" && allergic_history.isEmpty()) return "过敏史"
        if (is_personal_history == "0") return "个人史"
        if (is_personal_history == "2" && personal_history.isEmpty()) return "个人史"
        // An unanswered special-period flag fails only when patient_sex is 2. A "2" flag with
        // empty special_history fails for any sex.
        if (patient_sex == 2 && is_special == "0") return "特殊时期"
        if (is_special == "2" && special_history.isEmpty()) return "特殊时期"
        // From age 18 up, both the marriage and the childbearing flags must be neither "0" nor
        // empty. At age 17 all three checks are skipped.
        if (patient_age >= 18 && (is_marriage_history == "0" || is_child_history == "0")) return "婚育史"
        if (patient_age >= 18 && is_marriage_history.isEmpty()) return "婚育史"
        if (patient_age >= 18 && is_child_history.isEmpty()) return "婚育史"
        if (is_family_history == "0") return "家族史"
        if (is_family_history == "2" && family_history.isEmpty()) return "家族史"
        // One non-empty list is enough, either tongue_face_img or admin_face_img.
        if (tongue_face_img.isEmpty() && admin_face_img.isEmpty()) return "舌照面照"
        // When doctor_type is 3, only diagnosis_illness is required. Every other type needs both
        // diagnosis_sickness and diagnosis_disease instead.
        if (doctor_type != 3 && diagnosis_sickness.isEmpty()) return "中医诊断"
        if (doctor_type != 3 && diagnosis_disease.isEmpty()) return "中医证型"
        if (doctor_type == 3 && diagnosis_illness.isEmpty()) return "西医诊断"
        if (disposition.isEmpty()) return "治疗方案"
        return ""
    }
}
