/*
 * Supplies the DyApiService. An instance stored through setService takes priority; otherwise
 * ServiceFactory is asked for one bound to DyApi.CP_URL. getService instead builds one for any
 * given base URL and ignores the stored instance.
 */
package com.sysavan.patient.net

import com.fh.baselib.BaseApplication
import com.fh.baselib.net.DyApi
import com.fh.baselib.net.ServiceFactory
import com.fh.baselib.net.cache.RxCache
import com.fh.baselib.net.cache.converter.SerializableDiskConverter

/**
 * 网络工厂类
 */
object DyServiceFactory {
    val defaultCacheBuidler: RxCache.Builder = RxCache.Builder().init(BaseApplication.appContext).diskConverter(SerializableDiskConverter())

    var apiService : DyApiService? = null

    /**
     * The getter stores nothing, so while apiService is null each read asks ServiceFactory anew.
     */
    val service: DyApiService
        get() = if (apiService != null) apiService!! else ServiceFactory.getService(DyApi.CP_URL, DyApiService::class.java)

    /**
     * 设置DyApiService
     */
    fun setService(apiService : DyApiService) {
        this.apiService = apiService
    }

    fun getService(url: String): DyApiService {
        return ServiceFactory.getService(url, DyApiService::class.java)
    }

}
