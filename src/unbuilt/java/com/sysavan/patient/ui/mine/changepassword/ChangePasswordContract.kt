/*
 * Pairs a presenter that takes a new password with a view that hears back through a success or
 * failure callback.
 */
package com.sysavan.patient.ui.mine.changepassword

import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView
import com.fh.baselib.net.entity.BaseEntity

class ChangePasswordContract {

    interface ChangePasswordView : BaseView {

        fun changePasswordSuccess()
        fun changePasswordFailure(msg: BaseEntity<Any>)
    }

    abstract class ChangePasswordPresenter : BasePresenter<ChangePasswordView>() {
        abstract fun changePassword(password:String)
    }
}
