/*
 * Declares the preference keys that RelatedApiFactory reads, and extension shortcuts to its three
 * services.
 */
@file:JvmName("RelatedApiFactoryKt")

package com.dralerix.prescription.net

const val SERVER_ADDRESS = "serverAddress"
const val SERVER_ADDRESS_AI = "serverAddressAI"
const val SERVER_WEB_URL = "serverWebUrl"
const val WS_URL_AI = "wsUrlAi"

/**
 * The lazy delegate is top-level, so every receiver shares a single instance.
 */
val Any.RAPI: RelatedApiService by lazy {
    RelatedApiFactory.api
}

val Any.RAPI_NO_APP: RelatedApiService by lazy {
    RelatedApiFactory.apiNoApp
}

val Any.RAPI_AI: RelatedApiService by lazy {
    RelatedApiFactory.apiAi
}
