package com.fh.baselib.net

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** the one OkHttpClient of the MVP stack: common headers through LoggingInterceptor */
class OkHttpHelper private constructor() {
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(LoggingInterceptor())
        .build()

    companion object {
        val instance: OkHttpHelper by lazy { OkHttpHelper() }
    }
}
