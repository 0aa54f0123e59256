/*
 * Holds the keys AiChatApiFactory reads, plus AI_API and AI_API_URL, which return the same factory
 * service whatever their receiver.
 */
@file:JvmName("AiChatApiFactoryKt")

package com.quanonix.aichat.net

const val SERVER_ADDRESS_AI_CHAT = "serverAddressAiChat"

const val SERVER_AI_CONSULT_URL = "serverAiConsultUrl"

const val SERVER_WEB_URL_AI_CHAT = "serverWebUrlAiChat"

val Any.AI_API: AiChatApiService by lazy {
    AiChatApiFactory.api
}

val Any.AI_API_URL: AiChatApiService by lazy {
    AiChatApiFactory.api_ai
}
