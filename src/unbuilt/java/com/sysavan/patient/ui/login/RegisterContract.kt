/*
 * Declares the MVP contract for submitting registration details: the presenter takes six text
 * fields and answers only through the view's success or failure callback.
 */
package com.sysavan.patient.ui.login

import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

class RegisterContract {
    interface RegisterView : BaseView {
        fun inputdocinfoSuccess()

        fun inputdocinfoFailure()
    }
    abstract class RegisterPresenter : BasePresenter<RegisterView>() {
        abstract fun inputdocinfo(
            mobile: String,
            name: String,
            city: String,
            hospital: String,
            department: String,
            position: String
        )
    }
}
