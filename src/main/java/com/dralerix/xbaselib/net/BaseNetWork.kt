/*
 * Builds a Retrofit for a base URL, each call creating a new OkHttpClient with second-based
 * timeouts, the custom Gson converter and two interceptors.
 */
package com.dralerix.xbaselib.net

import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor
import com.dralerix.xbaselib.net.convert.XGsonConverterFactory

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit

object BaseNetWork {


    private val connectTimeOut = 10L
    private val readTimeOut = 30L
    private val writeTimeOut = 30L
    private val timeUnit: TimeUnit = TimeUnit.SECONDS

    fun initRetrofit(url: String): Retrofit {
        // A set backend.url system property swaps out the scheme and host of url and keeps its
        // path; trimming the property's trailing slash avoids a doubled slash.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("backend.url")?.let { url.replaceFirst(Regex("^[a-z]+://[^/]+"), it.trimEnd('/')) } ?: url)
            .client(initHttpClient())
            .addConverterFactory(XGsonConverterFactory.create())
            .build()
    }


    private fun initHttpClient(): OkHttpClient {

        val client = OkHttpClient.Builder()
            .connectTimeout(connectTimeOut, timeUnit)
            .readTimeout(readTimeOut, timeUnit)
            .writeTimeout(writeTimeOut, timeUnit)
            .addInterceptor(LoggingInterceptor())
        // Added after LoggingInterceptor, so it sees requests with the added headers and responses
        // before decryption.
        client.addInterceptor(OkHttpProfilerInterceptor())


        return client.build()

    }


}
