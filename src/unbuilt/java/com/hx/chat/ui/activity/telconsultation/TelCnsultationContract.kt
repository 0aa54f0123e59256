/*
 * Contract for phone-consultation binding: the presenter starts dobind or revisitBind for a pid,
 * and the view gets a success or failure callback for each.
 */
package com.hx.chat.ui.activity.telconsultation

import com.fh.baselib.entity.DobindBean
import com.fh.baselib.entity.TelConsultation
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

class TelCnsultationContract {
    interface TelCnsultationView:BaseView{
        fun dobindSuccess(t: DobindBean)
        fun dobindFailed()
        fun getrevisitBindSuccess(t:TelConsultation)
        fun getrevisitBindFailed()
    }
    abstract class TelCnsultationPresenter: BasePresenter<TelCnsultationView>(){
        abstract fun dobind(pid:String,telphone:String)
        abstract fun revisitBind(pid:String)
    }
}
