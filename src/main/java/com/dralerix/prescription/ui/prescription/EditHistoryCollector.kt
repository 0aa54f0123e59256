package com.dralerix.prescription.ui.prescription

import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * 编辑病史，流结果收集
 */
object EditHistoryCollector : FlowCollector<BaseResp<Any>> {

    /**
     * There are no callbacks, so a successful edit gives no signal. A 403 sends a re-login message
     * and starts re-login; every code other than 200 shows the server's message as a toast.
     */
    override suspend fun emit(resp: BaseResp<Any>) {
        resp.apply {
            when (code) {
                200 -> {
                    if (data != null) {
                    } else if (code != HttpCode.SUCCESS) {
                        message
                    }
                }

                403 -> {
                    sendAgainLoginMsg("BaseResp-->code: $code \n msg: ${message},token不存在或者失效")
                    AgainLogin.againLogin(code)
                }

                else -> {
                    message
                }
            }
            if (code != HttpCode.SUCCESS) {
                toast(message)
            }
        }
    }
}
