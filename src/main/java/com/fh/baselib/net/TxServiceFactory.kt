package com.fh.baselib.net

/**
 * The video-call service (TxApiService) on DyApi.CP_URL. Callers use both service and getService().
 */
object TxServiceFactory {
    var apiService: TxApiService? = null

    @get:JvmName("serviceProperty")
    val service: TxApiService
        get() = apiService ?: ServiceFactory.getService(DyApi.CP_URL, TxApiService::class.java)

    fun getService(): TxApiService = service
}
