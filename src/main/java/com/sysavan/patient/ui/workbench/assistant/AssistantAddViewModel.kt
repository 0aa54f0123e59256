/*
 * Sends the add-assistant request through API().asslistadd inside launchUI and turns each
 * collected response into a callback. A SUCCESS code calls success only when data is non-null, and
 * any other code calls failure with the server message.
 */
package com.sysavan.patient.ui.workbench.assistant

import com.sysavan.patient.utils.API
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

class AssistantAddViewModel : BaseViewModel() {
    fun assistantAdd(
        name: String,
        phone: String,
        success: () -> Unit,
        failure: (String) -> Unit
    ) = launchUI {
        launchFlow { API().asslistadd(name, phone) }.collect {
            when {
                it.code == HttpCode.SUCCESS -> {
                    if (it.data != null) {
                        success.invoke()
                    }
                }
                // A 403 code first starts the re-login flow and then still reaches the failure
                // call below, because that check only compares against SUCCESS.
                403 == it.code -> {
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                }
            }
            if (it.code != HttpCode.SUCCESS) {
                failure.invoke(it.message)
            }
        }
    }
}
