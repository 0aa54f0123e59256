/*
 * Converts the event's id with GsonUtil.GsonString, runs the frequency request inside launchFlow,
 * and collects its responses with YaotemptimesCollector.
 */
package com.sysavan.patient.ui.home

import com.fh.baselib.event.YaotemptimesEvent
import com.fh.baselib.utils.GsonUtil

import kotlinx.coroutines.CoroutineScope

suspend fun HomeViewModel.yaotemptimesLaunch(scope: CoroutineScope, event: YaotemptimesEvent) {
    // The id is converted before launchFlow because the request takes a string, not the event.
    val idStr= GsonUtil.GsonString(event.id)

    launchFlow{
        scope.yaotemptimesRequest(idStr)
    }.collect(YaotemptimesCollector)
}
