/*
 * Sends the first-message request for the given registerOrderId through the API built from the
 * supplied scope, and returns the raw response.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.utils.API
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.CoroutineScope

/**
 * firstSendMsg() 裏的網絡請求抽出。
 */
internal class FirstSendMsgRequest(
    private val scope: CoroutineScope,
    private val registerOrderId: String
) {
    suspend operator fun invoke(): BaseResp<Any> =
        scope.API().firstSendMsg(registerOrderId)
}
