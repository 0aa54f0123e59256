/*
 * Loads dialectical-thinking data for a registration order in a UI coroutine and reports the
 * result through the success and fail callbacks.
 */
package com.quanonix.aichat.ui.dialectical

import com.quanonix.aichat.bean.AiDialecticalThinkingBean
import com.quanonix.aichat.net.AI_API
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class AiDialecticalThinkingViewModel : BaseViewModel() {

    fun fetchDialecticalData(
        register_order_id: String,
        success: (AiDialecticalThinkingBean) -> Unit,
        fail: (String) -> Unit
    ): Job = launchUI {
        // Doctor builds call the doctor endpoint; every other build calls the assistant endpoint
        // with the same order id.
        launchFlow { if (isLibTypeDoctor()) AI_API.fetchAiDialecticalData(register_order_id) else AI_API.assFetchAiDialecticalData(register_order_id) }
            .collect {
                if (it.code == HttpCode.SUCCESS) {
                    // A success code with null data invokes neither callback.
                    it.data?.let { data -> success.invoke(data) }
                } else if (403 == it.code) {
                    // Token missing or expired: ask the user to log in again
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                }
                // This check is separate from the 403 branch, so a 403 triggers the re-login
                // prompt and then also reaches fail.
                if (it.code != HttpCode.SUCCESS) {
                    fail.invoke(it.message)
                }
            }
    }
}
