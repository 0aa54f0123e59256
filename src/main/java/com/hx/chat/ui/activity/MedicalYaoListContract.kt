/*
 * Declares the contract between the prescription list screen and its presenter: one loading call
 * and its success and failure callbacks.
 */
package com.hx.chat.ui.activity

import com.fh.baselib.entity.HistorycaseNew
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

class MedicalYaoListContract {

    interface MedicalYaoListView : BaseView {
        fun getPrescriptionListSuccess(t: List<HistorycaseNew.YaoBean>)
        fun getPrescriptionListFailure(msg: String)
    }

    abstract class MedicalYaoListPresenter :
        BasePresenter<MedicalYaoListView>() {
        abstract fun getPrescriptionList(fuzhiid:String)
    }
}
