/*
 * Saves edited welcome text and reports the outcome to the attached view.
 */
package com.sysavan.patient.ui.workbench.welcome

import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler

class EditWelcomePresenter : EditWelcomeContract.EditWelcomePresenter() {

    override fun saveWelcome(strWelcome: String) {
        // The request is bound to the presenter lifecycle and run on the io-to-main scheduler; the
        // failure path runs the base handler before the view, and a null view drops the result.
        DyServiceFactory.service.saveWelcome(strWelcome)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain<Any>())
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    view?.saveWelcomeSuccess()
                }

                override fun onFail(msg: String) {
                    super.onFail(msg)
                    view?.saveWelcomeFailure(msg)
                }
            })
    }

}
