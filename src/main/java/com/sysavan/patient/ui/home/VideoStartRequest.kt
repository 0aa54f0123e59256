/*
 * Sends the video-start notice through videostart with the current User.token and the event's pid,
 * returning the raw BaseResp.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.utils.API
import com.fh.baselib.event.VideoStartEvent
import com.fh.baselib.manager.User
import com.dralerix.xbaselib.net.BaseResp

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.videoStartRequest(event: VideoStartEvent): BaseResp<Any> {
    return API().videostart(User.token,event.pid)
}
