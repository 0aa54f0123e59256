/*
 * Fetches one page from RAPI.waitConfirmEmrList and reports the reply through caller callbacks.
 * getData runs the request inside launchUI and launchFlow; a success code with data goes to
 * success, any other code goes to failure with the server message, and 403 first starts the
 * re-login flow.
 */
package com.dralerix.prescription.ui.medicalrecord.reviewe

import com.dralerix.prescription.bean.RevieweMedicalBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode
import kotlinx.coroutines.flow.onEmpty

class RevieweMedicalListViewModel  : BaseViewModel() {

    fun getData(current_page: Int, success: (RevieweMedicalBean) -> Unit, failure: (String) -> Unit) = launchUI    {
        launchFlow {
            // Page size is fixed at 10, and current_page picks the page.
            RAPI.waitConfirmEmrList(current_page,10,1)
        }.onEmpty {
            // A thrown failure ends the flow without a reply; no message, the request has shown it.
            failure("")
        }.collect {
            // A success code with null data calls neither callback.
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    success(it.data!!)
                } else {
                    if (it.code != HttpCode.SUCCESS) {
                        it.message
                    }
                }
            } else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            } else {
                if (it.code != HttpCode.SUCCESS) {
                    it.message
                }
            }
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }
}
