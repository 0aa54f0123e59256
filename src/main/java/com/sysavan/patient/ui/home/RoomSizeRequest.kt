/*
 * Asks the server for the size of the video room named by a `RoomNumEvent`. The result is the type
 * that `RoomSizeCollector` handles.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.utils.API
import com.fh.baselib.entity.TxVideoRoomNum
import com.fh.baselib.event.RoomNumEvent
import com.dralerix.xbaselib.net.BaseResp

import kotlinx.coroutines.CoroutineScope

/** 查询视频房间人数。 */
class RoomSizeRequest(
    private val scope: CoroutineScope,
    private val event: RoomNumEvent
) {
    /**
     * The event's `roomId` is converted with `toString()` before it is sent as the endpoint's
     * argument.
     */
    suspend operator fun invoke(): BaseResp<TxVideoRoomNum> {
        return scope.API().roomnum(
            event.roomId.toString()
        )
    }
}
