/*
 * Builds the Retrofit service once, on first access, from the saved server address, which defaults
 * to empty.
 */
package com.dralerix.mdt.net

import com.fh.baselib.BaseApplication
import com.fh.baselib.utils.SPObjUtil
import com.dralerix.xbaselib.net.initAPI

object MdtApiFactory {
    val api by lazy {
        initAPI(
            SPObjUtil.getString(BaseApplication.appContext, SERVER_ADDRESS, ""),
            MdtApiService::class.java
        )
    }
}
