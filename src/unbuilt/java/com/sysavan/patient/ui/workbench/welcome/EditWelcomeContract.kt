/*
 * Pairs the welcome-editing presenter, which starts a save, with a view that hears back through a
 * success or failure callback.
 */
package com.sysavan.patient.ui.workbench.welcome

import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

interface EditWelcomeContract {

    abstract class EditWelcomePresenter : BasePresenter<EditWelcomeView>() {
        /**
         * 保存欢迎语
         */
        abstract fun saveWelcome(strWelcome: String)
    }

    interface EditWelcomeView : BaseView {

        fun saveWelcomeSuccess()

        fun saveWelcomeFailure(msg: String)

    }
}
