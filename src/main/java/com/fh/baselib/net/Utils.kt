/*
 * Wraps a JSON string, sent as is and not validated, in a request body with a UTF-8 JSON media
 * type.
 */
package com.fh.baselib.net

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object Utils {
    /** a JSON request body */
    @JvmStatic
    fun createJson(json: String): RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
