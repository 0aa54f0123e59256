/*
 * Runs two welcome-message requests and reports each result through the caller's callbacks. Each
 * call starts a coroutine via launchUI and collects the launchFlow response. A success code with
 * non-null data calls success. A 403 code first triggers the relogin message and AgainLogin. Any
 * non-success code then calls failure with the server message.
 */
package com.sysavan.patient.ui.workbench.welcome

import com.sysavan.patient.bean.WelcomeBean
import com.sysavan.patient.utils.API
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import com.fh.baselib.net.HttpCode

/**
 * 欢迎语设置 ViewModel
 */
class WelcomeSettingViewModel : BaseViewModel() {

    /**
     * 更新自动发送功能功能开关
     */
    fun updateAutoSendStatus(status: Int, success: () -> Unit, failure: (String) -> Unit): Job =
        launchUI {
            launchFlow { API().autoWelcome(status) }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    // A success response with null data calls neither callback, so the caller gets
                    // no signal.
                    if (it.data != null) {
                        success()
                    }
                } else if (403 == it.code) {
                    // 403: token 不存在或者失效，需要重新登录
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    // Runs before the failure check below, so on 403 relogin happens first and
                    // failure still receives the message.
                    AgainLogin.againLogin(it.code)
                }
                // Kept apart from the branch above so that both 403 and every other error code
                // reach failure.
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }
        }


    /**
     * 查询欢迎语
     */
    fun getWelcome(success: (WelcomeBean) -> Unit, failure: (String) -> Unit): Job =
        launchUI {
            launchFlow { API().getwelcome() }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        // The data was checked non-null on the line above, within the same
                        // response.
                        success(it.data!!)
                    }
                } else if (403 == it.code) {
                    // 403: token 不存在或者失效，需要重新登录
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                // The ordering matches updateAutoSendStatus: a 403 triggers relogin first, then
                // failure.
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }
        }


}
