/*
 * Serves as Retrofit's body converter. For each declared type it fetches a Gson TypeAdapter once
 * and gives it to a response or request converter. A response is read whole as text and parsed to
 * a JSON tree. If the top level is an object whose code is present and not "200", its data member
 * is dropped before the adapter maps the tree, so data keeps its default. A request is written by
 * the same adapter straight into a UTF-8 buffer.
 */
package com.dralerix.xbaselib.net.convert

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import java.nio.charset.Charset

/**
 * Gson 转换器。与 retrofit 的 GsonConverterFactory 相同，只是一个失败的回复（code 不是 200）
 * 不再解析 data：服务端失败时 data 常是 "" 或 []，按成功时的类型解析会抛错，页面就拿不到 code 和 message。
 */
class XGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        @JvmStatic
        fun create(): XGsonConverterFactory = create(Gson())

        @JvmStatic
        fun create(gson: Gson): XGsonConverterFactory = XGsonConverterFactory(gson)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Never returns null, so this factory claims every type, and Retrofit never reaches any
        // converter factory added after it.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return XGsonResponseBodyConverter(gson, adapter)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return XGsonRequestBodyConverter(gson, adapter)
    }

    private class XGsonResponseBodyConverter<T>(
        private val gson: Gson,
        private val adapter: TypeAdapter<T>
    ) : Converter<ResponseBody, T> {
        override fun convert(value: ResponseBody): T? {
            // use closes the body even when parsing throws.
            value.use {
                val text = it.string()
                // Malformed text throws JsonSyntaxException here, which is a JsonParseException,
                // so BaseViewModel shows its invalid-JSON message.
                val element = JsonParser.parseString(text)
                if (element.isJsonObject) {
                    val obj: JsonObject = element.asJsonObject
                    val code = obj.get("code")
                    // code is compared as text, so both 200 and "200" keep data. For example,
                    // {"code":500,"data":""} is mapped as if data were absent. A JSON null code is
                    // not a primitive and leaves data in place.
                    if (code != null && code.isJsonPrimitive && code.asString != "200") {
                        obj.remove("data")
                    }
                    return adapter.fromJsonTree(obj)
                }
                // A top level that is not an object, such as an array, is parsed again from the
                // original text with nothing removed.
                return adapter.fromJson(text)
            }
        }
    }

    private class XGsonRequestBodyConverter<T>(
        private val gson: Gson,
        private val adapter: TypeAdapter<T>
    ) : Converter<T, RequestBody> {
        override fun convert(value: T): RequestBody {
            val buffer = Buffer()
            val writer = OutputStreamWriter(buffer.outputStream(), Charset.forName("UTF-8"))
            val jsonWriter = gson.newJsonWriter(writer)
            adapter.write(jsonWriter, value)
            // Closing the writer flushes the pending text into buffer before its bytes are read.
            jsonWriter.close()
            return buffer.readByteString().toRequestBody("application/json; charset=UTF-8".toMediaType())
        }
    }
}
