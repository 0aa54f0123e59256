/*
 * Fetches the current account's details with the stored token and hands the view the bean on
 * success or the message on failure. The request is bound to the presenter's lifecycle and
 * scheduled through MyRxScheduler.ioMain.
 */
package com.sysavan.patient.ui.mine.ca

import com.sysavan.patient.bean.AccountBean
import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.ui.mine.account.AccountContract
import com.sysavan.patient.utils.CommonUtil
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler

/**
 * Loads account info for the CA certification screen.
 */
class CaCertificationPresenter : AccountContract.AccountPresenter() {

    override fun accountInfo() {
        // The token is read when accountInfo is called, so each call uses whatever CommonUtil
        // holds at that moment.
        DyServiceFactory.service.accountInfo(CommonUtil.getToken())
            .compose(bindToLife)
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(object : BaseObserver<AccountBean>() {
                override fun onSuccess(accountBean: AccountBean?) {
                    // A null body on success calls neither accountInfoSuccess nor
                    // accountInfoFailure.
                    if (accountBean != null) {
                        view?.accountInfoSuccess(accountBean)
                    }
                }

                override fun onFail(msg: String) {
                    super.onFail(msg)
                    // This runs after the base observer's own failure handling, and a detached
                    // view drops the message.
                    view?.accountInfoFailure(msg)
                }
            })
    }

}
