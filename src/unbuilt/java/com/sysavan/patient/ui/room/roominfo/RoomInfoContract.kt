/*
 * Pairs a waiting-room view, which is given either a RoomWaitPatientBean or an error message, with
 * a presenter that loads it by id and type.
 */
package com.sysavan.patient.ui.room.roominfo

import com.sysavan.patient.bean.RoomWaitPatientBean
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

interface RoomInfoContract {
    interface RoomInfoView : BaseView {
        fun getRoomInfoListSuccess(t: RoomWaitPatientBean)
        fun getRoomInfoListFailure(msg: String)
    }

    abstract class RoomInfoPresenter : BasePresenter<RoomInfoView?>() {
        abstract fun getRoomInfoList(id: String, type: Int)
    }
}
