/*
 * Sends a case reminder for the event's id and type, authenticated with the current `User.token`,
 * through the scope's API accessor.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.utils.API
import com.fh.baselib.event.CaseRemindEvent
import com.fh.baselib.manager.User
import kotlinx.coroutines.CoroutineScope

suspend fun caseRemindRequest(scope: CoroutineScope, event: CaseRemindEvent) =
    scope.API().caseRemind(User.token, event.id, event.type)
