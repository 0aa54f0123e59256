/*
 * Backs the visit search: searchArrangeSeeDoctor asks for one page of up to 20 matches, and
 * getPaitentInfo stores the fetched order in ChatHelper before calling success; both pass each
 * response through handle.
 */
package com.sysavan.patient.ui.workbench.reception

import com.sysavan.patient.net.APIX
import com.hx.chat.ChatHelper
import com.dralerix.common.bean.VisitPatientSearchBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import com.fh.baselib.net.HttpCode

/**
 * 接诊搜索: the doctor's visits whose patient name contains the text, page by page; the patient's order before the chat.
 */
class ReceptionViewModel : BaseViewModel() {

    /**
     * Success with null data calls nothing; 403 starts re-login and, like every other non-success
     * code, then also reports failure with the server message.
     */
    private fun <T> BaseResp<T>.handle(success: (T) -> Unit, failure: (String) -> Unit) {
        if (code == HttpCode.SUCCESS) {
            data?.let { success(it) }
        } else if (403 == code) {
            "BaseResp-->code: $code \n msg: $message,token不存在或者失效".sendAgainLoginMsg()
            AgainLogin.againLogin(code)
        }
        if (code != HttpCode.SUCCESS) {
            failure(message)
        }
    }

    fun searchArrangeSeeDoctor(
        name: String, currentPage: Int,
        success: (VisitPatientSearchBean) -> Unit, failure: (String) -> Unit
    ) = launchUI {
        // Page size is fixed at 20; the two middle arguments are sent as null.
        launchFlow(false) { APIX.sortPageList(name, null, null, 20, currentPage) }
            .collect { it.handle(success, failure) }
    }

    fun getPaitentInfo(patientId: String, userInfoId: String, success: () -> Unit, failure: (String) -> Unit) =
        launchUI {
            launchFlow { APIX.patientInfo(patientId, userInfoId) }.collect {
                // The order is saved before success runs, so it is in place when the caller opens
                // the chat.
                it.handle({ order ->
                    ChatHelper.getInstance().saveOrderBean(order)
                    success()
                }, failure)
            }
        }
}
