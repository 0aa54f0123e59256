/*
 * Saves the user's bank card details, either creating a new card record or modifying an existing
 * one. An empty idBank selects the create call, which takes no id. Any other value is sent first
 * to the modify call. Both paths send the same token and fields, use the same lifecycle binding
 * and callbacks, and so end in saveBankSuccess or saveBankFailure.
 */
package com.sysavan.patient.ui.mine.account

import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler

class BankCardManagermentPresenter : BankCardManagementContract.BankCardManagementPresenter() {
    override fun saveBank(
            idBank: String,
            idcard: String,
            bankname: String,
            banknum: String,
            openbank: String,
            openplace: String,
            mobile: String
    ) {
        // For example, idBank "" calls saveBank(token, ...), while "12" calls modifyBank("12",
        // token, ...).
        if (idBank == "") {
            DyServiceFactory.service.saveBank(
                    User.getToken(),
                    idcard,
                    bankname,
                    banknum,
                    openbank,
                    openplace,
                    mobile
            ).compose(getBindToLife()).compose(MyRxScheduler.ioMain(mContext, true))
                    .subscribe(object : BaseObserver<String>() {
                        override fun onSuccess(t: String?) {
                            view?.saveBankSuccess()
                        }

                        override fun onFail(msg: String) {
                            // Base failure handling runs before the view receives the message.
                            super.onFail(msg)
                            view?.saveBankFailure(msg)
                        }
                    })
        } else {
            DyServiceFactory.service.modifyBank(
                    idBank,
                    User.getToken(),
                    idcard,
                    bankname,
                    banknum,
                    openbank,
                    openplace,
                    mobile
            ).compose(getBindToLife()).compose(MyRxScheduler.ioMain(mContext, true))
                    .subscribe(object : BaseObserver<String>() {
                        // The modify path reports success through the same saveBankSuccess as
                        // creation.
                        override fun onSuccess(t: String?) {
                            view?.saveBankSuccess()
                        }

                        override fun onFail(msg: String) {
                            super.onFail(msg)
                            view?.saveBankFailure(msg)
                        }
                    })
        }
    }
}
