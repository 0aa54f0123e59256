/*
 * Implements the default-inquiry presenter with two Rx requests to DyServiceFactory.service. Each
 * request is composed with getBindToLife and MyRxScheduler.ioMain before it is subscribed. Results
 * and error messages reach the view through BaseObserver's onSuccess and onFail. Because the view
 * is called with ?., no callback runs when there is no view.
 */
package com.sysavan.patient.ui.workbench.inquiry

import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.entity.InquiryList
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler

class InquirySetDefaultPresenter : InquirySetDefaultContract.InquirySetDefaultPresenter() {

    override fun updateDefaultInquiry(defaultid: String, inquiryid: String) {
        DyServiceFactory.service.inquirychangedefault(defaultid,inquiryid)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<Any?>() {
                override fun onSuccess(t: Any?) {
                    // The response body is ignored; only success or failure matters here.
                    view?.updateDefaultInquirySuccess()
                }

                override fun onFail(msg: String) {
                    view?.updateDefaultInquiryFailure(msg)
                }
            })
    }

    override fun inquirylist() {
        DyServiceFactory.service.inquirylist()
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<InquiryList>() {
                override fun onSuccess(t: InquiryList?) {
                    // Only a non-empty list reaches the view. A null response, a null list or an
                    // empty list produces no callback at all.
                    if (t?.list!=null && t.list.isNotEmpty()){
                        view?.inquirylistSuccess(t.list)
                    }
                }

                override fun onFail(msg: String) {
                    view?.inquirylistFailure(msg)
                }
            })
    }



}
