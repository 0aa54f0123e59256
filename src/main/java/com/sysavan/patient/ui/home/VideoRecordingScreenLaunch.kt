/*
 * Runs the screen-recording request for HomeViewModel inside launchFlow and hands each response to
 * VideoRecordingScreenCollector; a null event returns before any request is made.
 */
package com.sysavan.patient.ui.home

import com.fh.baselib.event.VideoRecordingScreenEvent

import kotlinx.coroutines.CoroutineScope

suspend fun HomeViewModel.videoRecordingScreenLaunch(scope: CoroutineScope, event: VideoRecordingScreenEvent?) {
    event ?: return
    launchFlow{
        scope.videoRecordingScreenRequest(event)
    }.collect(VideoRecordingScreenCollector)
}
