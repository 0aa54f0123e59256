package com.dralerix.common.permissions

/**
 * 权限请求结果
 */
interface XOnPermission {
    /**
     * Some or all of the permissions are granted; isAll is true when every one asked for is.
     */
    fun hasPermission(granted: MutableList<String>, isAll: Boolean)

    /**
     * Some permissions are denied; quick is true when one of them was denied for good ("don't ask
     * again"), so only the settings page can grant it.
     */
    fun noPermission(denied: MutableList<String>, quick: Boolean)
}
