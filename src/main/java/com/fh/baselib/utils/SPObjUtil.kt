/*
 * Stores strings and ints in one private preferences file of the app.
 */
package com.fh.baselib.utils

import android.content.Context

object SPObjUtil {
    private const val NAME = "fh_baselib_sp"

    private fun sp(context: Context) = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /**
     * A missing key or stored null gives defValue; Java callers also get an overload without it.
     */
    @JvmStatic
    @JvmOverloads
    fun getString(context: Context, key: String, defValue: String = ""): String = sp(context).getString(key, defValue) ?: defValue

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) {
        // apply writes to disk in the background, and a later get in the same process already sees
        // the value.
        sp(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    @JvmOverloads
    fun getInt(context: Context, key: String, defValue: Int = 0): Int = sp(context).getInt(key, defValue)

    @JvmStatic
    fun putInt(context: Context, key: String, value: Int) {
        sp(context).edit().putInt(key, value).apply()
    }
}
