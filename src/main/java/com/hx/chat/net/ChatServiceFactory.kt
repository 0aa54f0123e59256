/*
 * Supplies ChatApiService instances. An instance set with setService takes precedence; otherwise
 * ServiceFactory builds one for DyApi.CP_URL, and getService(url) always builds one for the given
 * URL.
 */
package com.hx.chat.net

import com.fh.baselib.BaseApplication
import com.fh.baselib.net.DyApi
import com.fh.baselib.net.ServiceFactory
import com.fh.baselib.net.cache.RxCache
import com.fh.baselib.net.cache.converter.SerializableDiskConverter

object ChatServiceFactory {

    var apiService: ChatApiService? = null

    /**
     * Renamed so its getter does not clash with getService() on the JVM.
     */
    @get:JvmName("serviceProperty")
    val service: ChatApiService
        get() = getService()

    /**
     * apiService is never assigned here, so every call made while it is null asks ServiceFactory
     * again.
     */
    fun getService():ChatApiService{
        return apiService?: ServiceFactory.getService(DyApi.CP_URL,ChatApiService::class.java)
    }

    /**
     * Built when the object is first touched, so the app context must already exist by then.
     */
    val defaultCacheBuidler: RxCache.Builder = RxCache.Builder()
                .init(BaseApplication.getAppContext())
                .diskConverter(SerializableDiskConverter())

    fun setService(apiService: ChatApiService){
        this.apiService = apiService
    }

    fun getService(url: String) : ChatApiService{
        return ServiceFactory.getService(url,ChatApiService::class.java)
    }

}
