/*
 * Defines paged room-list loading, where success returns last_page alongside that page's rooms,
 * and room deletion, which has bare success and failure callbacks.
 */
package com.sysavan.patient.ui.room.roomlist

import com.fh.baselib.entity.RoomListBean
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

interface RoomListContract {
    interface RoomListView : BaseView {
        fun getRoomListSuccess(t: List<RoomListBean>, last_page: Int)
        fun getRoomListFailure(msg: String)
        fun deleteRoomSuccess()
        fun deleteRoomFailure()
    }

    abstract class RoomListPresenter : BasePresenter<RoomListView?>() {
        abstract fun getRoomList(type: Int, pageIndex: Int)
        abstract fun deleteRoom(id: Int)
    }
}
