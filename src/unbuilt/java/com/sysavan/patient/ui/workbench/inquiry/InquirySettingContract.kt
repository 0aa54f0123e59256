/*
 * Declares the contract for the inquiry settings screen. Two Int flags, sending inquiries and
 * writing images, are read and updated. A list of default inquiry forms is also fetched. Each
 * request has matching success and failure callbacks on the view.
 */
package com.sysavan.patient.ui.workbench.inquiry

import com.fh.baselib.entity.DefultInquiryBean
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

interface InquirySettingContract {

    interface InquirySettingView : BaseView {
        fun getInquDefaultSuccess(flag:Int)
        fun getInquWriteImgSuccess(flag: Int)
        fun getInquDefaultFailure(msg: String)
        fun getInquirySuccess(data: List<DefultInquiryBean> )
        fun getInquiryFailure(msg:String)
        fun updateInquDefaultSuccess(flag:Int)
        fun updateInquDefaultFailure(msg:String)
        fun updateInquSetImgSuccess(flag: Int)
        fun updateInquSetImgFailure(msg: String)
    }

    abstract class InquirySettingPresenter : BasePresenter<InquirySettingView>() {
        abstract fun getInquDefault()
        abstract fun getInquiry()
        /**
         * status is the Int value sent to the server for the send-inquiry flag.
         */
        abstract fun updateInquDefault(status:Int)
        abstract fun updateInquSetImg(status: Int)
    }
}
