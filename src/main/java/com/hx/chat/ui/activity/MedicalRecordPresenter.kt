/*
 * Implements the medical-record presenter as three network requests. Each builds its call from the
 * service with the stored user token, binds it to the presenter's lifecycle, schedules it through
 * MyRxScheduler.ioMain and reports the result by calling the attached view. Results reach the view
 * only while the view is non-null.
 */
package com.hx.chat.ui.activity

import com.fh.baselib.entity.HistorycaseNew
import com.fh.baselib.entity.InquiryList
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler
import com.hx.chat.net.ChatServiceFactory

class MedicalRecordPresenter : MedicalRecordContract.MedicalRecordPresenter() {
    override fun getHistorycase( pid: String,fuzhen_id:String) {
        ChatServiceFactory.getService().getRevisitHistory(User.token, pid, fuzhen_id,User.getDoctorId())
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext,true))
            .subscribe(object : BaseObserver<HistorycaseNew>() {
                override fun onSuccess(t: HistorycaseNew?) {
                    // A null body triggers no view callback, so neither success nor failure is
                    // reported.
                    t?.let {
                        view?.getHistorycaseSuccess(it)
                    }
                }

                override fun onFail(msg: String) {
                    super.onFail(msg)
                    view?.getHistorycaseFailure()
                }

                // Business failures and thrown errors both end in the same failure callback, after
                // the base handling runs.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.getHistorycaseFailure()
                }
            })
    }

    override fun updateRemark(remark: String,pid:String) {
        ChatServiceFactory.getService().updateRemark(User.token, pid,remark)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext,true))
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    // Hands back the caller's remark, because the response body is ignored.
                    view?.updateRemarkSuccess(remark)
                }
            })
    }

    override fun getIinquirylist() {
        ChatServiceFactory.getService().inquirylist(User.token)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext,false))
            .subscribe(object : BaseObserver<InquiryList>() {
                override fun onSuccess(t: InquiryList?) {
                    t?.let {
                        view?.getIinquirylistSuccess(it)
                    }
                }

                // Only business failures reach the view here; thrown errors are left to
                // BaseObserver's own onError.
                override fun onFail(msg: String) {
                    view?.getIinquirylistFailed(msg)
                }
            })
    }

}
