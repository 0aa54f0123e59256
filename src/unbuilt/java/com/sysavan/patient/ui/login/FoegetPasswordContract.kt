/*
 * Declares the contract for resetting a forgotten password. A presenter bound to
 * FoegetPasswordView sends a verification code to a phone number and resets the password. Each
 * request reports back through a matching success or failure callback, and each failure callback
 * receives the response entity.
 */
package com.sysavan.patient.ui.login

import com.sysavan.patient.bean.SendCodeResponse
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView
import com.fh.baselib.net.entity.BaseEntity

class FoegetPasswordContract {
    interface FoegetPasswordView : BaseView {
        fun sendCodeSuccess()
        fun sendCodeFailure(entity: BaseEntity<ArrayList<SendCodeResponse>>)
        fun resetPasswordSuccess()
        fun resetPasswordFailure(entity: BaseEntity<Any>)
    }

    abstract class FoegetPasswordPresenter : BasePresenter<FoegetPasswordView>() {
        //发送验证码
        abstract fun sendCode(telphone: String)

        //重置密码
        abstract fun resetPassword(telphone: String, code: String, newPwd: String, secondNewPwd: String)
    }
}
