/*
 * Calls upload on scope.API() with 1 and the app version code read through
 * BaseApplication.appContext.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.utils.API
import com.fh.baselib.BaseApplication
import com.fh.baselib.utils.AppUtil
import kotlinx.coroutines.CoroutineScope

suspend fun uploadAppRequest(scope: CoroutineScope) =
    scope.API().upload(1, AppUtil.getVersionCode(BaseApplication.appContext))
