@file:JvmName("RelatedApiFactoryKt")

package com.dralerix.prescription.net

/**
 * Keys for values read through XSPObjUtil by RelatedApiFactory.
 */
const val SERVER_ADDRESS = "serverAddress"
const val SERVER_ADDRESS_AI = "serverAddressAI"
const val SERVER_WEB_URL = "serverWebUrl"
const val WS_URL_AI = "wsUrlAi"

/**
 * The receiver is unused. Every caller gets the same single instance.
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

/*
 * The callers name these clients by the getters' JVM form: getRAPI() inside any class, getRAPI(scope)
 * with the owner passed. Both return the same clients as the properties above.
 */
@JvmName("rapiOf")
fun Any.getRAPI(): RelatedApiService = RAPI

@JvmName("rapiFor")
fun getRAPI(owner: Any): RelatedApiService = owner.RAPI

@JvmName("rapiNoAppOf")
fun Any.getRAPI_NO_APP(): RelatedApiService = RAPI_NO_APP

@JvmName("rapiNoAppFor")
fun getRAPI_NO_APP(owner: Any): RelatedApiService = owner.RAPI_NO_APP

@JvmName("rapiAiOf")
fun Any.getRAPI_AI(): RelatedApiService = RAPI_AI
