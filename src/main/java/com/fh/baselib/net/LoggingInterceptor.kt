/*
 * OkHttp interceptor that adds version, channel and bearer-token headers to every request. For
 * paths listed in EncryptionConfig while business mode is on, it also tags the request and
 * rewrites the response. On an encrypted response with code 200 it reads the body once,
 * AES-decrypts the data field and rebuilds the body as JSON; other responses pass through
 * unchanged.
 */
package com.fh.baselib.net

import com.fh.baselib.BaseApplication
import com.fh.baselib.manager.User
import com.fh.baselib.utils.AppUtil
import com.fh.baselib.utils.dy.CommonParam
import com.dralerix.common.config.EncryptionConfig
import com.dralerix.common.utils.AES
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

class LoggingInterceptor : Interceptor { //这个是自定义的OKhttp的拦截器

    private val SUCCESS_CODE = HttpCode.SUCCESS
    var TAG = "MyHttpLog"
    val isLog = CommonParam.IS_TEST
    override fun intercept(chain: Interceptor.Chain): Response {

        //这个chain里面包含了request和response，所以你要什么都可以从这里拿
        val request = chain.request()
        // 是否开启加密
        val encryption: Boolean =
            EncryptionConfig.IS_BUSINESS && EncryptionConfig.URL.contains(request.url.encodedPath)

        val builder: Request.Builder = request.newBuilder()

        var versionName = AppUtil.getVersionName(BaseApplication.appContext)

        //设置头部版本版号，和渠道号
        builder.header("versionName",versionName).header("apiversion","3")
            .header("version", "V1")
        builder.header("channel", CommonParam.channel)
        builder.header("Authorization", "Bearer " + User.token)
        // A path in both lists gets Business-Type twice; header() replaces the earlier value, so
        // blackhole wins.
        if (EncryptionConfig.IS_BUSINESS && EncryptionConfig.URL_SENSITIVE.contains(request.url.encodedPath)) {
            builder.header("Business-Type", "rhinitis")
        }
        if (encryption) {
            builder.header("Business-Type", "blackhole")
        }

        // The original method and body are kept; only the headers change.
        val response = chain.proceed(
            builder.method(request.method, request.body).build()
        )
        if (encryption) {
            var responseBody = response.body
            val contentType = responseBody?.contentType()
            // string() consumes the body, so every later return must carry a new body built from
            // this text.
            val string = responseBody?.string()
            // A null text returns the response as is; an empty text is rewrapped with the same
            // content type.
            if (string.isNullOrEmpty()) return if (string == null) response else response.newBuilder().body(ResponseBody.create(contentType, string)).build()
            try {
                val jsonObject = JSONObject(string)
                val code: Int = jsonObject.optInt("code")
                // Only code 200 bodies are decrypted; other codes are re-serialised with data
                // untouched.
                if (code == SUCCESS_CODE) {
                    val data = jsonObject.optString("data")
                    val decrypt = AES.decrypt(data)
                    // 解密后的内容按 JSON 对象、数组或原字符串放回 data
                    var decrypted: Any = decrypt!!
                    // For example, decrypted text {"a":1} is stored as a nested object, so a JSON
                    // parser sees data as an object rather than a quoted string.
                    if (decrypt.startsWith("{")) {
                        decrypted = JSONObject(decrypt)
                    } else if (decrypt.startsWith("[")) {
                        decrypted = JSONArray(decrypt)
                    }
                    jsonObject.put("data", decrypted)
                }
                val create = responseBody?.let {
                    ResponseBody.create(
                        contentType,
                        jsonObject.toString()
                    )
                }
                return response.newBuilder().body(create).build()
            } catch (e: Exception) {
                e.printStackTrace()
                // 原响应体已被读取，需用读到的内容重新构建
                return response.newBuilder().body(ResponseBody.create(contentType, string)).build()
            }
        }
        return response
    }
}
