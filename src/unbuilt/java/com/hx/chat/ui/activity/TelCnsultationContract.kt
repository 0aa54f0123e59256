/*
 * Pairs each presenter request with its view callbacks: revisitBind reports through
 * getrevisitBindSuccess or Failed, and dobind through dobindSuccess or Failed.
 */
package com.hx.chat.ui.activity

import com.fh.baselib.entity.DobindBean
import com.fh.baselib.entity.TelConsultation
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

class TelCnsultationContract {

    interface TelCnsultationView :BaseView{
        fun getrevisitBindSuccess(t: TelConsultation)
        fun getrevisitBindFailed()
        fun dobindSuccess(t: DobindBean)
        fun dobindFailed()
    }

    abstract class TelCnsultationPresenter : BasePresenter<TelCnsultationView>() {
        abstract fun revisitBind(pid: String)
        /**
         * telphone is the number to link with pid; the screen passes relationNum.
         */
        abstract fun dobind(pid:String,telphone:String)
    }


}
