/*
 * Lazily builds the module's API service and web URL from saved settings on first access and
 * caches both. Later address changes have no effect until the process restarts.
 */
package com.quanonix.record.net

import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.net.initAPI
import com.dralerix.xbaselib.utils.XSPObjUtil

object RecordApiFactory {

    val api: RecordApiService by lazy {
        RecordApiFactory.initAPI(
            XSPObjUtil.getString(XBaseApplication.appContext, SERVER_ADDRESS_RECORD, ""),
            RecordApiService::class.java
        )
    }

    /**
     * 该模块h5的url地址，数据从外部注入
     */
    val CP_M_URL: String by lazy {
        XSPObjUtil.getString(XBaseApplication.appContext, SERVER_WEB_URL_RECORD, "")
    }


}
