/*
 * Builds RelatedApiService instances and URL strings from addresses read with XSPObjUtil.getString
 * under the keys declared in RelatedApiFactoryKt. Each value is built by lazy on first access and
 * then kept, so changing a stored address afterwards does not affect a service that has already
 * been created.
 */
package com.dralerix.prescription.net

import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.net.initAPI
import com.dralerix.xbaselib.utils.XSPObjUtil

object RelatedApiFactory {
    val api:RelatedApiService by lazy {
        initAPI(
            XSPObjUtil.getString(XBaseApplication.appContext, SERVER_ADDRESS, ""),
            RelatedApiService::class.java
        )
    }

    //服务地址去掉 /app 段
    val apiNoApp:RelatedApiService by lazy {
        // Every path segment that is exactly "app" in the stored address is removed, not only one
        // path segment.
        initAPI(
            XSPObjUtil.getString(XBaseApplication.appContext, SERVER_ADDRESS, "").replace(Regex("(?<!/)/app(?=/|$)"), ""),
            RelatedApiService::class.java
        )
    }

    val apiAi:RelatedApiService by lazy {
        initAPI(
            XSPObjUtil.getString(XBaseApplication.appContext, SERVER_ADDRESS_AI, "") + "/",
            RelatedApiService::class.java
        )
    }

    /**
     * Plain URL strings, not services, also fixed after their first read.
     */
    val CP_M_URL:String by lazy {
        XSPObjUtil.getString(XBaseApplication.appContext, SERVER_WEB_URL, "")
    }

    val WS_AI:String by lazy {
        XSPObjUtil.getString(XBaseApplication.appContext, WS_URL_AI, "")
    }
}
