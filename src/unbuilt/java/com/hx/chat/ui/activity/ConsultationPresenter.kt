/*
 * Implements the consultation presenter by calling the chat service with the current user's token
 * and forwarding non-null results to the attached view. Only the inquiry-list request reports
 * failures to the view.
 */
package com.hx.chat.ui.activity

import com.fh.baselib.entity.InquiryList
import com.fh.baselib.entity.Paticase
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler
import com.hx.chat.net.ChatServiceFactory

class ConsultationPresenter : ConsultationContract.ConsultationPresenter() {

    /**
     * Passes id, inquiryId and emr_id to the service in that order; a null body or a failed
     * request gives the view no callback here.
     */
    override fun getPaticase(id: String, inquiryId: String, emr_id: String) {
        ChatServiceFactory.service.getPaticase(User.getToken(), id, inquiryId,emr_id)
                .compose(bindToLife)
                .compose(MyRxScheduler.ioMain(mContext, true))
                .subscribe(object :BaseObserver<Paticase>(){
                    override fun onSuccess(t: Paticase?) {
                        if (t != null) {
                            view?.getPaticaseSuccess(t)
                        }
                    }

                })
    }

    override fun getIinquirylist() {
        ChatServiceFactory.service.inquirylist(User.getToken())
                .compose(bindToLife)
                .compose(MyRxScheduler.ioMain(mContext,false))
                .subscribe(object :BaseObserver<InquiryList>(){
                    override fun onSuccess(t: InquiryList?) {
                        // A null body triggers neither the success nor the failure callback.
                        if (t != null) {
                            view?.getIinquirylistSuccess(t)
                        }
                    }

                    // The failure message from BaseObserver is handed to the view unchanged.
                    override fun onFail(msg: String) {
                        view?.getIinquirylistFailed(msg)
                    }

                })
    }
}
