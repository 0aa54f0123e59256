/*
 * Requests an SMS verification code for a phone number and resets a password with that code,
 * reporting each result through callbacks supplied by the caller. Each method wraps one API call
 * in launchFlow inside launchUI, collects the responses and branches on the response code. A 403
 * first sends the re-login message and calls AgainLogin, and then reaches the shared failure check
 * at the end of the block.
 */
package com.sysavan.patient.ui.login

import com.sysavan.patient.bean.SendCodeResponse
import com.sysavan.patient.utils.API
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin

import java.util.ArrayList
import kotlinx.coroutines.flow.collect
import com.fh.baselib.net.HttpCode

class ForgetPasswordViewModel : BaseViewModel() {

    fun sendCode(
        phone: String,
        success: (reponse: ArrayList<SendCodeResponse>) -> Unit,
        failure: (msg: String) -> Unit
    ) = launchUI {
        val flow =
            launchFlow {
                API().sendCode(mobile = phone)
            }
        // Exactly one callback runs for each emitted response: success for a 200 with data, and
        // failure for everything else. A 403 also sends the re-login notice before failure runs.
        flow.collect {
            // With code 200 but null data, failure runs with the server message.
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    success(it.data!!)
                } else {
                    if (it.code != HttpCode.SUCCESS) {
                        // 请求失败
                    }
                    failure(it.message)
                }
            } else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            } else {
                if (it.code != HttpCode.SUCCESS) {
                    // 请求失败
                }
            }
            // This tail runs for every code other than 200, 403 included, so the caller still gets
            // the server message after the re-login handling.
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }
    //重置密码
    fun resetPassword(mobile:String,code:String,password:String,confirm_password:String,
                           success: () -> Unit,
                           failure: (msg: String) -> Unit
    )= launchUI {
        val flow = launchFlow {
            API().resetPassword(mobile,code,password,confirm_password)
        }
        flow.collect {
            if (it.code == HttpCode.SUCCESS) {
                // Success fires whether or not data is present, since the data itself is not
                // handed to the caller.
                if (it.data != null) {
                    success()
                } else {
                    if (it.code != HttpCode.SUCCESS) {
                        // 请求失败
                    }
                    success()
                }
            } else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            } else {
                if (it.code != HttpCode.SUCCESS) {
                    // 请求失败
                }
            }
            // This tail works as in sendCode: any response that is not a 200, 403 included, ends
            // in failure with the server message.
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }
}
