package com.sysavan.patient.ui.mine.account

import com.sysavan.patient.bean.AccountBean
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

/**
 * Groups the view and presenter types for the account screen.
 */
interface AccountContract {

    interface AccountView : BaseView {
        fun accountInfoSuccess(data: AccountBean)
        fun accountInfoFailure(msg: String)
    }

    abstract class AccountPresenter : BasePresenter<AccountView>() {
        abstract fun accountInfo()
    }
}
