/*
 * Calls updateMessage on scope.API() with the event's msg_id and returns its result.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.utils.API
import com.fh.baselib.event.WithdrawMessageEvent
import kotlinx.coroutines.CoroutineScope

suspend fun updateMessageRequest(scope: CoroutineScope, event: WithdrawMessageEvent) =
scope.API().updateMessage(event.msg_id)
