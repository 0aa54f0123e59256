/*
 * Requests the doctor profile, bound to the presenter's lifecycle, and hands it to the view on
 * success or passes the failure message on after base handling. It makes one request per
 * doctorInfo call and keeps no state of its own.
 */
package com.sysavan.patient.ui.mine.editprofile

import com.sysavan.patient.bean.DoctorInfo
import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler

class EditProfilePresenter : EditProfileContract.EditProfilePresenter() {
    override fun doctorInfo() {
        // ioMain gets false here, while the other two presenters in this package pass true.
        DyServiceFactory.service
            .doctorInfo(1)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(
                object : BaseObserver<DoctorInfo>() {
                    override fun onSuccess(t: DoctorInfo?) {
                        // The !! throws when success arrives with a null body.
                        view?.doctorInfoSuccess(t!!)
                    }

                    override fun onFail(msg: String) {
                        super.onFail(msg)
                        // The safe call means a failure arriving after the view is gone is dropped
                        // without notice.
                        view?.doctorInfoFailure(msg)
                    }

                })
    }

}
