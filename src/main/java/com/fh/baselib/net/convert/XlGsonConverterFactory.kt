/*
 * Converts Retrofit response bodies to the requested type with Gson, and request objects to UTF-8
 * JSON bodies. When a response fails to parse, it is reparsed as a tree. If it is an object whose
 * code differs from HttpCode.SUCCESS, its data is removed and the rest is converted again;
 * otherwise the first error is rethrown. create() builds the factory on a default Gson.
 */
package com.fh.baselib.net.convert

import com.fh.baselib.net.HttpCode
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Gson converter of the MVP stack. An envelope whose code is not 200 often carries a "data" of
 * another shape ("" or []), so only the code and message are read from it.
 */
class XlGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any> { body ->
            body.use {
                // The body is read once into a string so it can be parsed a second time. use
                // closes it afterwards.
                val text = it.string()
                try {
                    adapter.fromJson(text)
                } catch (e: Exception) {
                    // For example, {"code":500,"msg":"x","data":""} against an object type fails
                    // the first parse, loses data here and converts with data null. Text that is
                    // not JSON at all throws from parseString instead.
                    val obj = com.google.gson.JsonParser.parseString(text)
                    // A code that is not numeric makes asInt throw.
                    if (obj.isJsonObject && obj.asJsonObject.has("code") && obj.asJsonObject.get("code").asInt != HttpCode.SUCCESS) {
                        obj.asJsonObject.remove("data")
                        adapter.fromJsonTree(obj)
                    } else throw e
                }
            }
        }
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody> {
        @Suppress("UNCHECKED_CAST")
        val adapter = gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
        return Converter<Any, RequestBody> { value ->
            val buffer = Buffer()
            val writer = gson.newJsonWriter(buffer.outputStream().writer(Charsets.UTF_8))
            adapter.write(writer, value)
            // Closing the writer flushes it, so the buffer holds the whole JSON before its bytes
            // are taken.
            writer.close()
            buffer.readByteString().toByteArray().toRequestBody("application/json; charset=UTF-8".toMediaType())
        }
    }

    companion object {
        @JvmStatic
        fun create(): XlGsonConverterFactory = XlGsonConverterFactory(Gson())
    }
}
