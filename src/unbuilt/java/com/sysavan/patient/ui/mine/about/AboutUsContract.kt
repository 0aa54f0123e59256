/*
 * Declares the view and presenter pair for the about screen. The presenter makes three requests:
 * app upgrade, support reply lookup and logout. Each one reports back through a matching success
 * and failure method on the view.
 */
package com.sysavan.patient.ui.mine.about

import com.fh.baselib.entity.order.CounselReplyBean
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView
import com.dralerix.xbaselib.upload.UploadBean

class AboutUsContract {
    interface AboutUsView : BaseView {
        // App 升级
        fun uploadAppSuccess(uploadBean: UploadBean)

        fun uploadAppFailure(msg: String)

        // 查询客服回复 start
        fun getCounselReplySuccess(t: CounselReplyBean)

        fun getCounselReplyFailure(msg: String)

        // 查询客服回复 end

        // 功能:退出登录
        fun outLoginSuccess()

        fun outLoginFailure(msg: String)
    }

    abstract class AboutUsPresenter : BasePresenter<AboutUsView>() {
        abstract fun uploadApp()

        abstract fun getCounselReply()

        abstract fun outLogin()
    }
}
