/*
 * Builds Retrofit instances that share OkHttpHelper's client, the XlGson converter and the RxJava2
 * call adapter. The lazily created INSTANCE holds one built for BaseApi.BASE_RUL, while the
 * companion initRetrofit builds a new one on every call.
 */
package com.fh.baselib.net

import com.fh.baselib.net.convert.XlGsonConverterFactory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RetrofitHelper private constructor() {
    /**
     * Retrofit
     */
    lateinit var retrofit: Retrofit

    companion object {
        val INSTANCE: RetrofitHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitHelper()
        }

        /**
         * 初始化
         *
         * @param url url
         * @return Retrofit
         */
        fun initRetrofit(url: String): Retrofit {
            return Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url")?.let { url.replaceFirst(Regex("^[a-z]+://[^/]+"), it.trimEnd('/')) } ?: url)
                .client(OkHttpHelper.instance.okHttpClient)
                .addConverterFactory(XlGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }
    }

    /**
     * 初始化
     */
    init {
        // This runs during construction, so retrofit is set before INSTANCE returns. Reading a
        // lateinit earlier would throw.
        initRetrofit()
    }

    /**
     * 初始化Retrofit
     */
    private fun initRetrofit() {
        retrofit = initRetrofit(BaseApi.BASE_RUL)
    }


}
