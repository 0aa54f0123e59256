package com.quanonix.record.bean

/**
 * 步数
 */
data class StepNumberBean(
    var measure_date: String,
    var total_steps: Float,
)
