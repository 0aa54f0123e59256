/*
 * Holds a use-limit type id and its list of parameter values.
 */
package com.dralerix.common.bean

/**
 * 使用范围参数
 */
data class UseLimitBean(
    var use_limit_id: String? = null,
    var use_limit: MutableList<String>? = null
) {
    // 参数校验
    fun useLimitParameterIsValid(): Boolean {
        // Ids "1" and "3" need three values and "2" needs four; a null list or any other id gives
        // false.
        return when (use_limit_id) {
            "1" -> use_limit?.size == 3
            "2" -> use_limit?.size == 4
            "3" -> use_limit?.size == 3
            else -> false
        }
    }
}
