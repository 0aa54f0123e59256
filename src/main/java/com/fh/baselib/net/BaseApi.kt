package com.fh.baselib.net

/** the address of the app's API (DyApi.CP_URL); the base of RetrofitHelper's shared Retrofit */
object BaseApi {
    val URL_DOMAIN: String get() = DyApi.DO_MAIN
    val BASE_RUL: String get() = DyApi.CP_URL
}
