/*
 * Performs the CA check call by building the API from the given coroutine scope and sending this
 * device's Android ID, then returns the server's BaseResp with its code unhandled.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.utils.API
import com.fh.baselib.utils.AppUtil
import com.google.gson.JsonObject
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.CoroutineScope

/**
 * getCaCheck() 裏的網絡請求抽出。
 */
internal class CaCheckRequest(
    private val scope: CoroutineScope
) {
    suspend operator fun invoke(): BaseResp<JsonObject> {
        val api  = scope.API()
        val deviceId = AppUtil.getAndroidId(XBaseApplication.appContext)
        return api.caCheck(deviceId)
    }
}
