/*
 * Defines the consultation contract: the presenter loads a patient case by three ids and loads the
 * inquiry list, and the view gets both results, with a failure callback only for the list.
 */
package com.hx.chat.ui.activity

import com.fh.baselib.entity.InquiryList
import com.fh.baselib.entity.Paticase
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

class ConsultationContract {
    interface ConsultationView : BaseView {
       fun getPaticaseSuccess(t :Paticase)
       fun getIinquirylistSuccess(t :InquiryList)
       fun getIinquirylistFailed(msg: String)
    }

    abstract class ConsultationPresenter : BasePresenter<ConsultationView>() {
        abstract fun getPaticase(id:String, inquiryId: String, emr_id: String)
        abstract fun getIinquirylist()
    }
}
