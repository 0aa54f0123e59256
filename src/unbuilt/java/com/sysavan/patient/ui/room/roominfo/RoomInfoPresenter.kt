/*
 * Fetches waiting-room data for an id. The request is bound to the presenter's lifecycle through
 * getBindToLife() and scheduled with MyRxScheduler.ioMain(mContext, false).
 */
package com.sysavan.patient.ui.room.roominfo

import com.sysavan.patient.bean.RoomWaitPatientBean
import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler

class RoomInfoPresenter : RoomInfoContract.RoomInfoPresenter() {
    override fun getRoomInfoList(id: String, type: Int) {
        DyServiceFactory.service.waitingRoom(id).compose(getBindToLife()).compose(
            MyRxScheduler.ioMain(mContext, false)
        ).subscribe(object : BaseObserver<RoomWaitPatientBean?>() {
            override fun onSuccess(t: RoomWaitPatientBean?) {
                // A null body gives no callback at all, neither success nor failure.
                if (t != null) {
                    if (view != null) {
                        view!!.getRoomInfoListSuccess(t)
                    }
                }
            }

            override fun onFail(msg: String) {
                if (view != null) {
                    view!!.getRoomInfoListFailure(msg)
                }
            }
        })
    }
}
