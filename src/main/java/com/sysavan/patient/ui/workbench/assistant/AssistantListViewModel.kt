/*
 * Loads a list of assistant records and deletes one by id through API calls. Each method wraps its
 * call in launchUI and launchFlow, collects the response, and sends the result to the caller's
 * callbacks based on the response code.
 */
package com.sysavan.patient.ui.workbench.assistant

import com.sysavan.patient.bean.AssistantBean
import com.sysavan.patient.utils.API
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

class AssistantListViewModel : BaseViewModel() {
    /**
     * Sends the list to success only when the code is HttpCode.SUCCESS and data is non-null.
     */
    fun asslist(success: (List<AssistantBean>) -> Unit, failure: (msg: String) -> Unit) =
        launchUI {
            val response = launchFlow {
                API().asslist()
            }
            response.collect {
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        success(it.data!!)
                    } else if (it.code != HttpCode.SUCCESS) {
                        it.message
                        it.message
                    }
                } else if (403 == it.code) {
                    // A 403 code sends a re-login message with the code and server message, then
                    // hands the code to AgainLogin.
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                    it.message
                }
                // This check runs after the branches above, so a 403 gets both re-login and
                // failure. A success code with null data calls neither callback.
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }
        }

    /**
     * Follows the same code handling as asslist. success takes no argument but still needs
     * non-null data.
     */
    fun asslistdelete(id: Int, success: () -> Unit, failure: (msg: String) -> Unit) =
        launchUI {
            val response = launchFlow {
                API().asslistdelete(id)
            }
            response.collect {
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        success()
                    } else if (it.code != HttpCode.SUCCESS) {
                        it.message
                        it.message
                    }
                } else if (403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                    it.message
                }
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }
        }
}
