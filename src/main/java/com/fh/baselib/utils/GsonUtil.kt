/*
 * Wraps one shared Gson to turn objects into JSON and back, to read JSON arrays, and to copy
 * objects through a round trip.
 */
package com.fh.baselib.utils

import com.google.gson.Gson
import com.google.gson.JsonParser

object GsonUtil {
    private val gson = Gson()

    @JvmStatic
    fun GsonString(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> GsonToBean(json: String?, cls: Class<T>): T = gson.fromJson(json, cls)

    @JvmStatic
    fun <T> fromJsonArray(json: String?, cls: Class<T>): MutableList<T> {
        val list = ArrayList<T>()
        // Null or empty input gives an empty list; text that is not a JSON array throws.
        if (json.isNullOrEmpty()) return list
        // Each element is converted to cls itself, so the list does not hold generic maps.
        JsonParser.parseString(json).asJsonArray.forEach { list.add(gson.fromJson(it, cls)) }
        return list
    }

    /** a copy made through JSON, sharing nothing with the original */
    @JvmStatic
    fun <T> deepCopy(obj: Any?, cls: Class<T>): T = gson.fromJson(gson.toJson(obj), cls)
}
