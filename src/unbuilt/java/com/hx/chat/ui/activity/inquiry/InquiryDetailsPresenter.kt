/*
 * Loads inquiry details by id through the chat service and reports the outcome to the attached
 * view.
 */
package com.hx.chat.ui.activity.inquiry

import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler
import com.hx.chat.net.ChatServiceFactory
import com.dralerix.prescription.bean.InquiryDetailsBean

class InquiryDetailsPresenter: InquiryDetailsContract.InquiryDetailsPresenter() {
    /**
     * The request is bound to the presenter's lifecycle and scheduled with ioMain. A null body
     * reaches no view callback, and view? skips delivery once the view is gone.
     */
    override fun getInquiryDetail(id: String) {
        ChatServiceFactory.getService()
            .getInquiryDetail(id)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, true))
            .subscribe(object : BaseObserver<InquiryDetailsBean>(){
                override fun onSuccess(t: InquiryDetailsBean?) {
                    if (t != null) {
                        view?.getInquiryDetailSuccess(t)
                    }
                }
                override fun onFail(msg: String) {
                    view?.getInquiryDetailFailed(msg)
                }
            })

    }

}
