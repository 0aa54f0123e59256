/*
 * Lazily builds two AiChatApiService instances from separately stored server addresses and reads
 * one stored web URL, using keys from AiChatApiFactoryKt.
 */
package com.quanonix.aichat.net

import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.net.initAPI
import com.dralerix.xbaselib.utils.XSPObjUtil

/**
 *AI 咨询-网络接口
 */
object AiChatApiFactory {
    /**
     * The address is read on first access only, so later changes to the stored value do not reach
     * this instance.
     */
    val api: AiChatApiService by lazy {
        initAPI(
            XSPObjUtil.getString(XBaseApplication.appContext, SERVER_ADDRESS_AI_CHAT, ""),
            AiChatApiService::class.java
        )
    }

    val api_ai: AiChatApiService by lazy {
        initAPI(
            XSPObjUtil.getString(XBaseApplication.appContext, SERVER_AI_CONSULT_URL, ""),
            AiChatApiService::class.java
        )
    }

    val CP_M_URL: String by lazy {
        XSPObjUtil.getString(XBaseApplication.appContext, SERVER_WEB_URL_AI_CHAT, "")
    }
}
