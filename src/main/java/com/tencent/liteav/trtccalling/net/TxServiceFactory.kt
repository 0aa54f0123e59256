/*
 * Hands out TxApiService instances. An instance injected through setService takes precedence.
 * Otherwise getService builds one from ServiceFactory for DyApi.CP_URL on each call and does not
 * store it here. The object also holds one shared RxCache builder.
 */
package com.tencent.liteav.trtccalling.net

import com.fh.baselib.BaseApplication
import com.fh.baselib.net.DyApi
import com.fh.baselib.net.ServiceFactory
import com.fh.baselib.net.cache.RxCache
import com.fh.baselib.net.cache.converter.SerializableDiskConverter

object TxServiceFactory {
    var apiService: TxApiService? = null

    /**
     * Renames the JVM getter so it does not clash with the getService() method's signature.
     */
    @get:JvmName("serviceProperty")
    val service: TxApiService
        get() = getService()

    /**
     * Built when the object is first touched, so the application context must already be
     * available.
     */
    private val defaultCacheBuidler =
        RxCache.Builder().init(BaseApplication.getAppContext()).diskConverter(SerializableDiskConverter())

    fun getService(): TxApiService {
        if (apiService != null) {
            return apiService!!
        }
        return ServiceFactory.getService(
            DyApi.CP_URL,
            TxApiService::class.java
        )
    }

    fun setService(apiService: TxApiService) {
        this.apiService = apiService
    }

    /**
     * Always builds for the given URL and ignores any instance injected through setService.
     */
    fun getService(url: String): TxApiService {
        return ServiceFactory.getService(url, TxApiService::class.java)
    }

    fun getDefaultCacheBuidler(): RxCache.Builder {
        return defaultCacheBuidler
    }
}
