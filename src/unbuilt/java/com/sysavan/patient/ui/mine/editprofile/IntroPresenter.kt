/*
 * Saves the introduction text by posting a form map to editGIntroduce, bound with getBindToLife
 * and scheduled with MyRxScheduler.ioMain, then reports the outcome to the view.
 */
package com.sysavan.patient.ui.mine.editprofile

import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler

class IntroPresenter : IntroContract.IntroPresenter() {
    override fun introduce(str: String) {

        val map = mutableMapOf<String, String>()
        // The token is read from User on each call, not stored in the presenter.
        map["app_token"] = User.getToken()
        map["type"] = "1"
        map["introduce"] = str

        DyServiceFactory.service
            .editGIntroduce(map)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, true))
            .subscribe(
                object : BaseObserver<List<String>>() {
                    override fun onSuccess(t: List<String>?) {
                        view?.introduceSuccess(t!!)
                    }

                    override fun onFail(msg: String) {
                        super.onFail(msg)
                        view?.introduceFailure(msg)
                    }

                })
    }

}
