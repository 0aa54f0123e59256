/*
 * Pairs an empty view interface with an abstract presenter that is bound to it through the base
 * MVP generics.
 */
package com.sysavan.patient.ui.workbench.inquiry.details

import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

interface InquiryDetailsContract {

    interface InquiryDetailsView : BaseView {

    }

    abstract class InquiryDetailsPresenter : BasePresenter<InquiryDetailsView>() {


    }
}
