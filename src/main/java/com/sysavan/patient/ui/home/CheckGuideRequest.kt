/*
 * Calls the API's checkGuide in the given scope with the current doctor id and the app version
 * name, returning the response unchanged.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.utils.API
import com.fh.baselib.manager.User
import com.fh.baselib.utils.AppUtil
import com.dralerix.prescription.bean.HomeGuideBean
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.net.BaseResp

import kotlinx.coroutines.CoroutineScope

suspend fun checkGuideRequest(scope: CoroutineScope): BaseResp<HomeGuideBean> {
    return scope.API().checkGuide( User.doctorId, AppUtil.getVersionName(XBaseApplication.appContext))
}
