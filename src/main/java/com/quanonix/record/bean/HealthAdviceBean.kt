/*
 * Carries diet advice and exercise advice as two plain strings.
 */
package com.quanonix.record.bean

data class HealthAdviceBean(
    val diet_advice: String,
    val exercise_advice: String
)
