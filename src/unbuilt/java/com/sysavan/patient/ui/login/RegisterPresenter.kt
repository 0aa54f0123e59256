/*
 * Sends the six registration fields through DyServiceFactory's service and passes the outcome to
 * the attached view.
 */
package com.sysavan.patient.ui.login

import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.rx.MyRxScheduler

import java.util.ArrayList

class RegisterPresenter : RegisterContract.RegisterPresenter() {
    override fun inputdocinfo(
        mobile: String,
        name: String,
        city: String,
        hospital: String,
        department: String,
        position: String
    ) {
        DyServiceFactory.service.inputdocinfo(
            mobile,
            name,
            city,
            hospital,
            department,
            position
        )
            .compose(bindToLife)
            .compose(
                MyRxScheduler.ioMain(
                    mContext,
                    false
                )
            )
            .subscribe(object :
                BaseObserver<ArrayList<String>>() {
                // The returned string list is not used; success is only logged and reported.
                override fun onSuccess(data: ArrayList<String>) {
                    LogUtil.i("医生信息提交成功")
                    // Because view is nullable, the callback is skipped if no view is attached
                    // when the response arrives.
                    view?.inputdocinfoSuccess()
                }

                override fun onFail(msg: String) {
                    // The base observer's failure handling runs first, and the message is not
                    // passed on to the view.
                    super.onFail(msg)
                    view?.inputdocinfoFailure()
                }
            })
    }

}
