/*
 * Wraps one shared Gson instance for converting objects to and from JSON text. List parsing and
 * deep copies go through the same instance.
 */
package com.dralerix.xbaselib.utils

import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * Gson 转换工具（net.XGsonUtil 指向这里）
 */
object GsonUtil {

    private val gson: Gson = Gson()

    /** 对象转成json */
    @JvmStatic
    fun GsonString(any: Any?): String = gson.toJson(any)

    /** json转成对象 */
    @JvmStatic
    fun <T> GsonToBean(json: String?, cls: Class<T>): T = gson.fromJson(json, cls)

    /** json数组转成list */
    @JvmStatic
    fun <T> fromJsonArray(json: String?, cls: Class<T>): List<T> {
        val list = ArrayList<T>()
        // Null or empty text gives an empty list. Any other text must be a JSON array, or
        // asJsonArray throws IllegalStateException.
        if (json.isNullOrEmpty()) return list
        JsonParser.parseString(json).asJsonArray.forEach {
            list.add(gson.fromJson(it, cls))
        }
        return list
    }

    /** 深拷贝：序列化后再解析成新对象，null 得到 null */
    @JvmStatic
    fun <T> deepCopy(src: Any?, cls: Class<T>): T? {
        if (src == null) return null
        // The copy holds only what Gson writes out, so a transient field comes back at its
        // constructed default.
        return gson.fromJson(gson.toJson(src), cls)
    }

}
