/*
 * Adds version, Business-Type and bearer Authorization headers to every request. For paths listed
 * in the encryption config, it then rewrites the JSON response by decrypting its data field. That
 * branch reads the whole body as a string, so each of its exits returns a rebuilt body.
 */
package com.dralerix.xbaselib.net

import com.dralerix.common.config.EncryptionConfig
import com.dralerix.common.utils.AES
import com.dralerix.xbaselib.bean.manager.XUser
import com.dralerix.xbaselib.ext.isLibTypeDoctor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

class LoggingInterceptor : Interceptor {


    var TAG = "MyHttpLog"
    val isLog: Boolean = true

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val isBusinessUrl =
            EncryptionConfig.IS_BUSINESS && EncryptionConfig.URL.contains(request.url.encodedPath)
        val builder = request.newBuilder()
        if (builder.isLibTypeDoctor()) {
            builder.header("version", "V1")
        } else {
            builder.header("api-version", "v1")

        }

        // When a path is in both lists, OkHttp's header() replaces the earlier value, so the later
        // blackhole value wins.
        if (EncryptionConfig.IS_BUSINESS && EncryptionConfig.URL_SENSITIVE.contains(request.url.encodedPath)) {
            builder.header(
                "Business-Type",
                "rhinitis"
            )
        }

        if (isBusinessUrl) {
            builder.header(
                "Business-Type",
                "blackhole"
            )
        }

        // method() reapplies the original method and body, so the new request differs only in its
        // headers.
        val newRequest = builder.header("Authorization", "Bearer " + XUser.token).method(
            request.method,
            request.body
        ).build()
        val response = chain.proceed(newRequest)
        if (isBusinessUrl) {
            // Encrypted endpoints: decrypt the "data" field and rebuild the response body
            val responseBody = response.body
            val contentType = responseBody?.contentType()
            // string() consumes the body, so the original response cannot be returned unchanged
            // after this point.
            val responseString = responseBody?.string()
            if (responseString == null) return response
            if (responseString.isEmpty()) return response.newBuilder().body(ResponseBody.create(contentType, responseString)).build()
            return try {
                val jsonObject = JSONObject(responseString)
                // Only a code of 200 triggers decryption; a response with any other code is
                // re-serialized unchanged.
                if (jsonObject.optInt("code") == SUCCESS_CODE) {
                    // A null decryption result throws here and falls through to the catch, which
                    // returns the undecrypted text.
                    val data = AES.decrypt(jsonObject.optString("data"))!!
                    // Decrypted text that starts with { becomes a nested object, and text that
                    // starts with [ becomes an array, so data holds real JSON and not a quoted
                    // string; anything else stays a string.
                    val dataObj: Any = when {
                        data.startsWith("{") -> JSONObject(data)
                        data.startsWith("[") -> JSONArray(data)
                        else -> data
                    }
                    jsonObject.put("data", dataObj)
                }
                val newBody = ResponseBody.create(contentType, jsonObject.toString())
                 response.newBuilder().body(newBody).build()
            } catch (e: Exception) {
                e.printStackTrace()
                // The original body was already consumed, so hand back a fresh copy of it
                response.newBuilder().body(ResponseBody.create(contentType, responseString)).build()
            }
        }

        return response;


    }


    private val SUCCESS_CODE: Int = 200

}
