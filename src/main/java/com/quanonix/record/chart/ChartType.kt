package com.quanonix.record.chart

import java.io.Serializable

/**
 * Implements Serializable, so values can be stored as Intent or Bundle extras.
 */
enum class ChartType: Serializable {
    BLOOD_PRESSURE,   // 血压
    BLOOD_GLUCOSE,    // 血糖
    HEART_RATE,       // 心率
    SPO2,             // 血氧
    WEIGHT,           // 体重
    HEIGHT,           // 身高
    WAIST,            // 腰围
    STEP_NUMBER       // 计步
}
