package com.sysavan.patient.ui.home

import com.fh.baselib.event.FirstSendMsgEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 发送初次咨询消息的业务逻辑。
 *
 * @param event   包含 registerOrderId 的事件
 * @param scope   传入网络请求的 CoroutineScope
 * @param model   HomeViewModel 实例，用于调用 launchFlow
 */
internal class FirstSendMsgHandler(
    private val event: FirstSendMsgEvent,
    private val model: HomeViewModel
) {
    suspend fun handle(scope: CoroutineScope) {
        // Without an order id nothing is requested.
        val registerOrderId = event.registerOrderId ?: return

        // collect suspends until the launchFlow result has been handled.
        model.launchFlow {
            FirstSendMsgRequest(scope, registerOrderId)()
        }.collect(FirstSendMsgCollector)
    }
}
