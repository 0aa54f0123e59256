package com.daltetia.kdemo.net

import com.dralerix.prescription.net.RelatedApiService
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.net.initAPI
import com.dralerix.xbaselib.utils.XSPObjUtil

object RelatedApiFactory {
    /**
     * The address is read once, on first access. Later changes to the preference do not reach this
     * service.
     */
    val api : RelatedApiService by lazy{
        initAPI(XSPObjUtil.getString(XBaseApplication.appContext,SERVER_ADDRESS,""), RelatedApiService::class.java)
    }
    //服务地址去掉 /app 路径
    val apiNoApp : RelatedApiService by lazy{
        var url = XSPObjUtil.getString(XBaseApplication.appContext,SERVER_ADDRESS,"")
        // Every path segment that is exactly "app" in the address is removed, not only the last one.
        url = url.replace(Regex("(?<!/)/app(?=/|$)"),"")
        initAPI(url, RelatedApiService::class.java)
    }

    val CP_M_URL : String by lazy {
        XSPObjUtil.getString(XBaseApplication.appContext,SERVER_WEB_URL,"")
    }

}
