/*
 * Holds one patient measurement record, storing readings as strings and their types, statuses and
 * flags as integer codes.
 */
package com.quanonix.record.bean

/**
 * Each property defaults to 0 or an empty string, so an empty instance can be built and filled in
 * later.
 */
data class BasicListBean(
    var id: Int = 0,
    var patient_id: String = "",
    var measure_time: String = "",
    var measure_time_mdhi: String = "",
    var glucose_value: String = "",//检测值
    var value_type: Int = 0,//检测值类型
    var value_type_text: String = "",
    var measure_type: Int = 0,//检测类型
    var measure_type_text: String = "",
    var systolic_value: String = "",//收缩压
    var diastolic_value: String = "",//舒张压
    var systolic_status: Int = 0,
    var diastolic_status: Int = 0,
    var heart_rate_value: String = "",//心率
    var blood_oxygen_value: String = "",//血氧
    var abnormal_flag: Int = 0,
    var height: String = "",//身高
    var weight: String = "",//体重
    var waistline: String = "",//腰围
    var bmi: String = "",//BMI为BMI计数结果，如22.4
    var bmi_type: Int = 0,
    var total_steps: String = ""//计步
)
