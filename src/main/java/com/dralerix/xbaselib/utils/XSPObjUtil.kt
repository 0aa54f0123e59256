package com.dralerix.xbaselib.utils

import android.content.Context

/**
 * SharedPreferences 存取。
 * Uses the same preferences file as com.fh.baselib.utils.SPObjUtil: the login (MVP side) stores
 * the token and doctor there, and XUser reads them back here.
 */
object XSPObjUtil {
    const val NAME = "fh_baselib_sp"

    private fun sp(context: Context) = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(context: Context, key: String, defValue: String): String =
        sp(context).getString(key, defValue) ?: defValue

    @JvmStatic
    fun putString(context: Context, key: String, value: String) {
        sp(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getInt(context: Context, key: String, defValue: Int): Int = sp(context).getInt(key, defValue)

    @JvmStatic
    fun putInt(context: Context, key: String, value: Int) {
        sp(context).edit().putInt(key, value).apply()
    }
}
