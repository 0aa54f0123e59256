/*
 * Sends two backend requests, one to change which outpatient entry is the default and one to fetch
 * the outpatient list, and turns each response into the caller's callbacks. Both methods run the
 * call inside launchUI and launchFlow, then check the returned code in the same order: success
 * with data, then 403 for re-login, then failure with the server message. They share no state.
 */
package com.sysavan.patient.ui.workbench.inquiry

import com.sysavan.patient.utils.API
import com.fh.baselib.entity.InquiryList
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

/**门诊默认类型 */
class InquirySetDefaultViewModel : BaseViewModel() {
    /**修改门诊列表默认状态*/
    fun updateDefaultInquiry(defaultid: String, inquiryid: String, success: () -> Unit, failure: (msg: String) -> Unit) =
        launchUI {
            launchFlow {
                API().inquirychangedefault(defaultid, inquiryid)
            }.collect {
                when {
                    // A success code with null data calls neither success nor failure, so the
                    // caller gets no callback in that case.
                    it.code == HttpCode.SUCCESS -> {
                        if (it.data != null) {
                            success()
                        } else if (it.code != HttpCode.SUCCESS) {
                            it.message
                            it.message
                        }
                    }
                    // A 403 sends the re-login notice here and still reaches failure through the
                    // check after the when.
                    403 == it.code -> {
                        // 登录凭证无效，通知重新登录
                        sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                        AgainLogin.againLogin(it.code)
                    }
                    it.code != HttpCode.SUCCESS -> {
                        it.message
                        it.message
                    }
                }
                // This runs after the when, so every non-success code, 403 included, is passed to
                // failure with the server message.
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }
        }
    /**获取门诊列表*/
    fun inquirylist(success: (data: InquiryList) -> Unit, failure: (msg: String) -> Unit) =
        launchUI {
            launchFlow {
                API().inquirylist()
            }.collect {
                when {
                    it.code == HttpCode.SUCCESS -> {
                        if (it.data != null) {
                            // The null check above makes this non-null assertion hold.
                            success(it.data!!)
                        } else if (it.code != HttpCode.SUCCESS) {
                            it.message
                            it.message
                        }
                    }
                    403 == it.code -> {
                        // 登录凭证无效，通知重新登录
                        sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                        AgainLogin.againLogin(it.code)
                    }
                    it.code != HttpCode.SUCCESS -> {
                        it.message
                        it.message
                    }
                }
                // Like updateDefaultInquiry, any non-success code reaches failure, including a 403
                // after its re-login notice.
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }
        }

}
