/*
 * Fetches or refreshes QR information for an ID card string and reports the outcome through
 * callbacks. Each method starts a coroutine with launchUI, runs the API call inside launchFlow and
 * collects each response. A success code with non-null data goes to success, and any other code
 * goes to failure with the response message. The returned Job lets the caller cancel.
 */
package com.dralerix.mdt.ui.shareqr

import com.dralerix.mdt.bean.IdCardInfoBean
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class MdtQrViewModel : BaseViewModel() {
    fun getQrInfo(idCard: String, success: (IdCardInfoBean) -> Unit, failure: (err: String) -> Unit): Job =
        launchUI {
            launchFlow {
                getMAPI().getQrInfo(idCard)
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    // A success response with null data invokes neither callback.
                    it.data?.let { resp ->
                        success.invoke(resp)
                    }
                } else if (403 == it.code) {
                    // On a 403, a re-login message and AgainLogin run first, and then failure is
                    // invoked below.
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                if (it.code != HttpCode.SUCCESS) {
                    it.message.let { msg -> failure.invoke(msg) }
                }
            }
        }

    /**
     * Same handling as getQrInfo, but calls refreshQr on the API.
     */
    fun refreshQr(idCard: String, success: (IdCardInfoBean) -> Unit, failure: (err: String) -> Unit): Job =
        launchUI {
            launchFlow {
                getMAPI().refreshQr(idCard)
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    it.data?.let { resp ->
                        success.invoke(resp)
                    }
                } else if (403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)

                }
                if (it.code != HttpCode.SUCCESS) {
                    it.message.let { msg -> failure.invoke(msg) }
                }
            }
        }

}
