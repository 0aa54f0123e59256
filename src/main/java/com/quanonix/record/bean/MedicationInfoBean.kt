package com.quanonix.record.bean

// 用药说明 返回结果bean
data class MedicationInfoBean(
    val dosage: String,
    val medicine_name: String,
    val medicine_spec: String,
    val usage: String
)
