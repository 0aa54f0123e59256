/*
 * Fetches one page of prescriptions for a charge status and search text with the user's token. The
 * request is tied to the view's lifecycle, scheduled on io/main, then handed to requestData.
 */
package com.sysavan.patient.ui.prescription

import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.manager.User
import com.fh.baselib.mvp.BaseListPresenter
import com.fh.baselib.mvp.BaseListView
import com.fh.baselib.utils.rx.MyRxScheduler

class PrescriptionPresenter : BaseListPresenter<BaseListView>() {
    fun getPrescription(charge_status: Int, pageIndex: Int, content: String) {
        var observable =
            DyServiceFactory.service.getPrescription(User.getToken(),charge_status, pageIndex, content)
        requestData(observable.compose(getBindToLife())
            .compose(MyRxScheduler.ioMain()))
    }
}
