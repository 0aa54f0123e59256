/*
 * Fetches help-center entries for a given type and hands the list, or the failure message, to the
 * view together with that same type.
 */
package com.sysavan.patient.ui.workbench.help

import com.sysavan.patient.bean.HelpCenterBean
import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.net.RequestCode
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler

class HelpCenterPresenter : HelpCenterContract.HelpCenterPresenter() {

    override fun commonProblem( type : Int) {

        DyServiceFactory.service
            .helpCenter(RequestCode.getHELP_CENTER(), type)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext ,true))
            .subscribe(object : BaseObserver<List<HelpCenterBean>>() {
                override fun onSuccess(t: List<HelpCenterBean>?) {
                    // Passing type back tags each result with the category it was requested for,
                    // so a response to commonProblem(2) arrives with 2.
                    getView()?.commonProblemSuccess(t!!, type)
                }

                override fun onFail(msg: String) {
                    // The base observer's failure handling runs before the view is given the
                    // message and type.
                    super.onFail(msg)
                    getView()?.commonProblemFailure(msg, type)
                }
            })
    }
}
