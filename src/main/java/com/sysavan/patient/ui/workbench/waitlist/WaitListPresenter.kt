/*
 * Requests one page of waiting orders for the current doctor and passes the stream to the base
 * requestData.
 */
package com.sysavan.patient.ui.workbench.waitlist

import com.sysavan.patient.common.StudentConfig
import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.manager.User
import com.fh.baselib.mvp.BaseListPresenter
import com.fh.baselib.mvp.BaseListView
import com.fh.baselib.utils.rx.MyRxScheduler

class WaitListPresenter : BaseListPresenter<BaseListView>() {

    fun waitList(pageIndex: Int) {
        // The first argument is 4 in the student build and 0 in every other build.
        val observable = DyServiceFactory.service.waitlist(
            if (StudentConfig.IS_SUTENT) 4 else 0, User.doctorId, pageIndex
        )
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain())

        requestData(observable)
    }

}
