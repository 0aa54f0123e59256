/*
 * Declares the contract for choosing a default inquiry form. The presenter fetches the list of
 * forms and submits a new default, and the view gets a success or failure callback for each
 * request.
 */
package com.sysavan.patient.ui.workbench.inquiry

import com.fh.baselib.entity.InquiryBean
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

interface InquirySetDefaultContract {

    interface InquirySetDefaultView : BaseView {
        fun updateDefaultInquirySuccess()
        fun updateDefaultInquiryFailure(msg:String)
        fun inquirylistSuccess(data: List<InquiryBean>)
        fun inquirylistFailure(msg: String)
    }

    abstract class InquirySetDefaultPresenter : BasePresenter<InquirySetDefaultView>() {
        /**
         * Both ids are passed as strings, in this order, to the change-default service call.
         */
        abstract fun updateDefaultInquiry(defaultid:String,inquiryid:String)
        abstract fun inquirylist()
    }
}
