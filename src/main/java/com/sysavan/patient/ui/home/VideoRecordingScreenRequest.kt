/*
 * Calls videoRecordScreen with the current User.token and the event's orderid, pid and confrid,
 * and returns the server's BaseResp as it arrives.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.utils.API
import com.fh.baselib.event.VideoRecordingScreenEvent
import com.fh.baselib.manager.User
import com.dralerix.xbaselib.net.BaseResp

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.videoRecordingScreenRequest(event: VideoRecordingScreenEvent): BaseResp<Any> {
    return API().videoRecordScreen(User.token,event.orderid,event.pid,event.confrid)
}
