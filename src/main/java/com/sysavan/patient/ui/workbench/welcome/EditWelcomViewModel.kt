/*
 * Sends an edited welcome text through API().saveWelcome and reports the result to the caller's
 * success and failure lambdas, treating a 403 code as an expired login that triggers a relogin.
 */
package com.sysavan.patient.ui.workbench.welcome

import com.sysavan.patient.utils.API
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

class EditWelcomViewModel : BaseViewModel() {

    fun saveWelcome(
        strWelcome: String,
        success: () -> Unit,
        failure: (String) -> Unit
    ) = launchUI {
        launchFlow {
            API().saveWelcome(strWelcome)
        }.collect {
            when {
                it.code == HttpCode.SUCCESS -> {
                    // A success code with null data calls neither callback.
                    if (it.data != null) {
                        success()
                    }
                }
                403 == it.code -> {
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                }
                else -> it.message
            }
            // This check runs after the when, so a 403 also reaches failure once the relogin steps
            // have run.
            if (it.code != HttpCode.SUCCESS) failure(it.message)
        }
    }
}
