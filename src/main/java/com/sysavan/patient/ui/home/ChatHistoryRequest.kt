/*
 * Requests chat history by passing the event's conversationId, pid and timeStamp, in that order,
 * to the API's `chatHistory` call.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.utils.API
import com.fh.baselib.event.PullMessageEvent
import kotlinx.coroutines.CoroutineScope

suspend fun chatHistoryRequest(scope: CoroutineScope, event: PullMessageEvent) =
    scope.API().chatHistory(event.conversationId,event.pid,event.timeStamp)
