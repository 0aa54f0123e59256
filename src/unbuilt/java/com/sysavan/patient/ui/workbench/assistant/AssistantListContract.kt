/*
 * Describes the assistant list screen. The presenter loads the list and deletes one assistant by
 * integer id, and the view gets a success or failure callback for each of those two operations.
 */
package com.sysavan.patient.ui.workbench.assistant

import com.sysavan.patient.bean.AssistantBean
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView

interface AssistantListContract {

    interface AssistantListView : BaseView{

        fun assistantListSuccess(data: List<AssistantBean>)

        fun assistantListFailure(msg: String?)

        fun assistantDeleteSuccess()

        fun assistantDeleteFailure(msg: String?)

    }
    abstract class AssistantListPresenter : BasePresenter<AssistantListView>(){

        abstract fun assistantList( )

        abstract fun assistantDelete(id:Int)

    }
}
