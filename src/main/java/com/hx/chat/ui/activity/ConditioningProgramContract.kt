/*
 * Pairs a view that receives a loaded Treatment with a presenter whose getTreatment(id) must fetch
 * it and report back to that view.
 */
package com.hx.chat.ui.activity

import com.fh.baselib.entity.Treatment
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

class ConditioningProgramContract {

    interface ConditioningProgramView : BaseView {
        fun getTreatmentSuccess(t: Treatment)
    }


    abstract class ConditioningProgramPresenter : BasePresenter<ConditioningProgramView>() {
        abstract fun getTreatment(id:String)
    }
}
