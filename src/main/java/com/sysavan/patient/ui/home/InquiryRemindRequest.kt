/*
 * Calls inquiryRemind on scope.API() with the event's id and type and returns its result.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.utils.API
import com.fh.baselib.event.RemindInquiryEvent
import kotlinx.coroutines.CoroutineScope

suspend fun inquiryRemindRequest(scope: CoroutineScope, event: RemindInquiryEvent) =
    scope.API().inquiryRemind(event.id, event.type)
