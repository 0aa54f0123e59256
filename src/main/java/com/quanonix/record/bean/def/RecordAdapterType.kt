package com.quanonix.record.bean.def

/**
 * Constant order sets each ordinal, so reordering changes any stored or compared ordinal.
 */
enum class RecordAdapterType {
    CLINIC_MEDICAL_RECORD, //就诊病历
    OUTPATIENT_PRESCRIPTION, //门诊处方
    IN_HOSPITAL_RECORD, //住院病历
    INSPECTION_REPORT, //检查报告
}
