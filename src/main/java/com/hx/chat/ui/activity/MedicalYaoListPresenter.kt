/*
 * Loads the prescription list for a `fuzhiid` with the current user's token and forwards the
 * result to the attached view.
 */
package com.hx.chat.ui.activity

import com.fh.baselib.entity.HistorycaseNew
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler
import com.hx.chat.net.ChatServiceFactory

class MedicalYaoListPresenter :
    MedicalYaoListContract.MedicalYaoListPresenter() {

    override fun getPrescriptionList(fuzhiid: String) {
        // The request is bound to the view's lifecycle with `getBindToLife`. It is then scheduled
        // with `ioMain(mContext, true)`, so the response callbacks are delivered on the main
        // thread.
        ChatServiceFactory.getService().getHistoryList(User.token, fuzhiid)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, true))
            .subscribe(object : BaseObserver<List<HistorycaseNew.YaoBean>>() {
                override fun onSuccess(t: List<HistorycaseNew.YaoBean>?) {
                    // A null body is dropped without any view callback.
                    t?.let { view?.getPrescriptionListSuccess(it) }
                }

                override fun onFail(msg: String) {
                    view?.getPrescriptionListFailure(msg)
                }
            })

    }

}
