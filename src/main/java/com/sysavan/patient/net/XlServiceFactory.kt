/*
 * Hands out the XlApiService used by the APIX extension and other callers. An instance stored
 * through setService is preferred; otherwise ServiceFactory builds one for DyApi.CP_URL.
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
object XlServiceFactory {
    /**
     * Built once, reading BaseApplication.appContext when this object is first loaded.
     */
    val defaultCacheBuidler: RxCache.Builder = RxCache.Builder().init(BaseApplication.appContext).diskConverter(SerializableDiskConverter())

    var apiService : XlApiService? = null

    /**
     * Nothing is cached here, so while apiService is null each access goes back to ServiceFactory.
     */
    val service: XlApiService
        get() = if (apiService != null) apiService!! else ServiceFactory.getService(DyApi.CP_URL, XlApiService::class.java)

    /**
     * 设置XlApiService
     */
    fun setService(apiService : XlApiService) {
        this.apiService = apiService
    }

    fun getService(url: String): XlApiService {
        return ServiceFactory.getService(url, XlApiService::class.java)
    }

}
