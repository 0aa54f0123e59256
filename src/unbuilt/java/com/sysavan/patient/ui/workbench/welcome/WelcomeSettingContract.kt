/*
 * Declares the welcome settings contract: the presenter toggles automatic sending by a status code
 * and loads the saved welcome, and the view gets a success or failure callback for each request.
 */
package com.sysavan.patient.ui.workbench.welcome

import com.sysavan.patient.bean.WelcomeBean
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

interface WelcomeSettingContract {
    abstract class WelcomeSettingPresenter : BasePresenter<WelcomeSettingView>() {

        /**
         * 更新自动发送状态
         */
        abstract fun updateAutoSendStatus(status: Int)

        /**
         * 获取欢迎语
         */
        abstract fun getWelcome()


    }

    interface WelcomeSettingView : BaseView {
        fun updateAutoSendStatusSuccess()

        fun updateAutoSendStatusFailure(msg: String)

        fun getWelcomeSuccess(data: WelcomeBean)

        fun getWelcomeFailure(msg: String)

    }
}
