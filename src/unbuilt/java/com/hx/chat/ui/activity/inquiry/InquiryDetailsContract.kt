/*
 * Pairs a view that receives the loaded InquiryDetailsBean or a failure message with a presenter
 * that loads inquiry details by id.
 */
package com.hx.chat.ui.activity.inquiry

import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView
import com.dralerix.prescription.bean.InquiryDetailsBean

class InquiryDetailsContract {
    interface InquiryDetailsView : BaseView {

        fun getInquiryDetailSuccess(t: InquiryDetailsBean)
        fun getInquiryDetailFailed(msg:String)
    }

    abstract class InquiryDetailsPresenter : BasePresenter<InquiryDetailsView>() {

        abstract fun getInquiryDetail(id: String)
    }
}
