/*
 * Declares the MVP contract for the login screen. The view gets success and failure callbacks for
 * password login, sending a code, code login, the privacy agreement and sentText, and the
 * presenter exposes the matching requests plus hotline.
 */
package com.sysavan.patient.ui.login

import com.sysavan.patient.bean.LoginResponse
import com.sysavan.patient.bean.SendCodeResponse
import com.sysavan.patient.bean.login.LoginData
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView
import com.fh.baselib.net.entity.BaseEntity

import java.util.ArrayList

interface LoginContract {
    interface LoginView : BaseView {
        fun loginSuccess(data: LoginResponse)
        /**
         * These two loginFailure overloads let a presenter pass either the whole response entity
         * or only a message string.
         */
        fun loginFailure(entity: BaseEntity<LoginResponse>)
        fun loginFailure(msg: String)
        fun sendCodeSuccess()
        fun sendCodeFailure(entity: BaseEntity<ArrayList<SendCodeResponse>>)
        fun loginByCodeSuccess(data: LoginData)
        fun loginByCodeFailure(data: BaseEntity<LoginData>)
        fun privacyAgreementSuccess(data: Boolean)
        fun sentTextSuccess()
    }

    abstract class LoginPresenter : BasePresenter<LoginView>() {
        abstract fun loginByCode(mobile: String, code: String, type: Int)
        abstract fun sendCode(phone: String)
        abstract fun privacyAgreement()
        abstract fun hotline()
    }
}
