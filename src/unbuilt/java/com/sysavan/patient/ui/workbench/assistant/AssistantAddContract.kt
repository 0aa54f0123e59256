/*
 * Pairs the assistant-add view with a presenter whose single call takes a name and phone and
 * reports success or a failure message.
 */
package com.sysavan.patient.ui.workbench.assistant

import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

interface AssistantAddContract {

    interface AssistantAddView : BaseView{

        fun AssistantAddSuccess()

        fun AssistantAddFailure(msg: String?)

    }
    abstract class AssistantAddPresenter : BasePresenter<AssistantAddView>(){
        abstract fun AssistantAdd(name:String,phone:String)
    }

}
