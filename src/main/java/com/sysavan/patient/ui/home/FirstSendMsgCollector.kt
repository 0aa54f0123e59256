/*
 * Ignores the body of the first-message response: code 200 and any code other than 403 do nothing,
 * while 403 sends the re-login message and calls AgainLogin with that code.
 */
package com.sysavan.patient.ui.home

import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector

/**
 * 原 firstSendMsg() 中 flow.collect{} 的 lambda 集中處理。
 */
internal object FirstSendMsgCollector : FlowCollector<BaseResp<Any>> {
    override suspend fun emit(value: BaseResp<Any>) {
        when (value.code) {
            200 -> Unit   // 請求成功，無需額外處理
            403 -> {
                sendAgainLoginMsg("BaseResp-->code: ${value.code} \n msg: ${value.message},token不存在或者失效")
                AgainLogin.againLogin(value.code)
            }
        }
    }
}
