package com.quanonix.record.bean

/**
 * Holds fields for lab results, clinic visits and hospital stays in one type. Every property is
 * non-nullable, so each must be supplied at construction, even if unused.
 */
data class OriginalContentBean(
    val institution_name: String, // 机构名称
    val exam_date: String, // 检验日期
    val name: String, // 姓名
    val sex: String, // 性别
    val abnormal_items: String, // 异常项目
    val report_result: String, // 报告结果
    val exam_result: String, // 检验结果
    val hospital_name: String, // 医院名称
    val department: String, // 科室
    val health_advice: HealthAdviceBean,
    val visit_date: String, // 就诊日期
    val chief_complaint: String, // 主诉
    val treatment_and_advice: String, // 治疗及建议
    val tcm_diagnosis: String, // 中医诊断
    val wm_diagnosis: String, // 西医诊断
    val clinical_diagnosis: String, // 临床诊断
    val medication_info: List<MedicationInfoBean>,
    val hospitalization_time: String, // 住院时间
    val discharge_diagnosis: String, // 出院诊断
)
