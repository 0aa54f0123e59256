/*
 * Fetches account data for the current user token and passes it to the attached view. The request
 * is tied to the presenter's lifecycle through getBindToLife and runs through
 * MyRxScheduler.ioMain.
 */
package com.sysavan.patient.ui.mine.account

import com.sysavan.patient.bean.AccountBean
import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler

class AccountPresenter : AccountContract.AccountPresenter() {

    override fun accountInfo() {
        DyServiceFactory.service.accountInfo(User.getToken()).compose(getBindToLife()).compose(MyRxScheduler.ioMain(mContext, false))
                .subscribe(object : BaseObserver<AccountBean>() {
                    override fun onSuccess(t: AccountBean?) {
                        // A null body produces no callback, so the view gets neither success nor
                        // failure.
                        t?.let {
                            view?.accountInfoSuccess(it)
                        }
                    }

                    override fun onFail(msg: String) {
                        super.onFail(msg)
                        view?.accountInfoFailure(msg)
                    }
                })
    }
}
