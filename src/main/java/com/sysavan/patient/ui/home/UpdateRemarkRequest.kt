/*
 * Calls updateRemark on scope.API() with the event's pid, remark and type, returning its result.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.utils.API
import com.dralerix.common.bean.RemarkEvent
import kotlinx.coroutines.CoroutineScope

suspend fun updateRemarkRequest(scope: CoroutineScope, event: RemarkEvent) =
    scope.API().updateRemark(event.pid, event.remark, event.type)
