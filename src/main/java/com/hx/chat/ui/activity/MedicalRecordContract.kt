/*
 * Declares the medical-record page contract: the view receives results for case history, the
 * inquiry list and remark updates, and the presenter issues the matching requests.
 */
package com.hx.chat.ui.activity

import com.fh.baselib.entity.HistorycaseNew
import com.fh.baselib.entity.InquiryList
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

/**
 * @Description 病历页
 */

class MedicalRecordContract {

    interface MedicalRecordView : BaseView{
        fun getHistorycaseSuccess(t: HistorycaseNew)
        fun getHistorycaseFailure()
        fun getIinquirylistSuccess(t: InquiryList)
        fun getIinquirylistFailed(msg: String)
        /**
         * The presenter passes back the remark text it sent, not anything read from the response.
         */
        fun updateRemarkSuccess(remark: String)
    }

    abstract class MedicalRecordPresenter : BasePresenter<MedicalRecordView>(){
        abstract fun getHistorycase(pid: String,fuzhen_id:String)
        abstract fun getIinquirylist()

        abstract fun updateRemark(remark: String,pid:String)
    }

}
