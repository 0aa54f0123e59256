/*
 * Defines the storage keys for the module's addresses and exposes one shared API service to any
 * object through RECORD_API.
 */
package com.quanonix.record.net

const val SERVER_ADDRESS_RECORD = "serverAddressRecord"

const val SERVER_WEB_URL_RECORD = "serverWebUrlRecord"

/**
 * api 缓存到自身，任意对象可通过 RECORD_API 获取
 */
val Any.RECORD_API: RecordApiService
    get() {
        return RECORD_API_INSTANCE
    }

private val RECORD_API_INSTANCE: RecordApiService by lazy {
    RecordApiFactory.api
}
