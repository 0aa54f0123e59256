/*
 * Turns a ready JSON string into an OkHttp request body. The JSON media type is parsed once and
 * reused.
 */
package com.dralerix.xbaselib.net

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 请求体工具
 */
object XUtils {

    private val JSON = "application/json; charset=utf-8".toMediaType()

    /** json 字符串包装成请求体（POST 的 @Body） */
    @JvmStatic
    fun createJson(json: String): RequestBody = json.toRequestBody(JSON)
}
