/*
 * Loads the saved welcome message and switches its automatic sending, passing each result to the
 * attached WelcomeSettingView. Both requests are bound to the presenter lifecycle and run on the
 * io-to-main scheduler, and each failure runs the base handler before the view callback.
 */
package com.sysavan.patient.ui.workbench.welcome

import com.sysavan.patient.bean.WelcomeBean
import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler

class WelcomeSettingPresenter : WelcomeSettingContract.WelcomeSettingPresenter() {

    /**
     * status is sent unchanged, and the String body is ignored, so any successful reply counts as
     * success.
     */
    override fun updateAutoSendStatus(status: Int) {
        DyServiceFactory.service.autoWelcome(status)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain<String>())
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(t: String?) {
                    view?.updateAutoSendStatusSuccess()
                }

                override fun onFail(msg: String) {
                    super.onFail(msg)
                    view?.updateAutoSendStatusFailure(msg)
                }
            })
    }

    override fun getWelcome() {
        DyServiceFactory.service.getwelcome()
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain<WelcomeBean>())
            .subscribe(object : BaseObserver<WelcomeBean>() {
                // Calling onFail here goes through the override below, so a null body also runs
                // the base failure handler before getWelcomeFailure receives "No data".
                override fun onSuccess(t: WelcomeBean?) {
                    // A null body on success is reported through the failure path.
                    if (t == null) onFail("No data") else view?.getWelcomeSuccess(t)
                }

                override fun onFail(msg: String) {
                    super.onFail(msg)
                    view?.getWelcomeFailure(msg)
                }
            })
    }

}
