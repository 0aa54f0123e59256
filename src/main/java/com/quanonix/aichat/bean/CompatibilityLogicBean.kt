/*
 * Holds four strings; isEmpty checks only its argument and returns true for null or empty.
 */
package com.quanonix.aichat.bean

data class CompatibilityLogicBean(
    val jun: String,
    val chen: String,
    val zuo: String,
    val shi: String
) {
    fun isEmpty(s: String?): Boolean {
        return s.isNullOrEmpty()
    }
}
