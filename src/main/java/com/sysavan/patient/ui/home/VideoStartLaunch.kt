/*
 * Runs the video-start request for HomeViewModel inside launchFlow and passes each response to
 * VideoStartCollector.
 */
package com.sysavan.patient.ui.home

import com.fh.baselib.event.VideoStartEvent

import kotlinx.coroutines.CoroutineScope

suspend fun HomeViewModel.videoStartLaunch(scope: CoroutineScope, event: VideoStartEvent) {
    launchFlow{
        scope.videoStartRequest(event)
    }.collect(VideoStartCollector)
}
