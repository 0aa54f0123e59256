/*
 * Loads and deletes assistants through the shared service, with each request bound to the
 * presenter's lifecycle, and maps results onto the list view's callbacks. Neither failure handler
 * calls super.onFail.
 */
package com.sysavan.patient.ui.workbench.assistant

import com.sysavan.patient.bean.AssistantBean
import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler

class AssistantListPresenter : AssistantListContract.AssistantListPresenter(){
    override fun assistantList() {

        DyServiceFactory.service
            .asslist()
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext,true))
            .subscribe(object:BaseObserver<List<AssistantBean>?>(){
                override fun onSuccess(t: List<AssistantBean>?) {
                    // A null list triggers no callback at all, so the view gets neither data nor a
                    // failure message.
                    t?.let {
                        getView()?.assistantListSuccess(it)
                    }

                }
                override fun onFail(msg: String) {
                    getView()?.assistantListFailure(msg)
                }
            })



    }

    /**
     * Reports deletion success only; this presenter does not reload the list afterward.
     */
    override fun assistantDelete(id: Int) {

        DyServiceFactory.service.asslistdelete(id)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<Any?>(){
                override fun onSuccess(t: Any?) {
                    getView()?.assistantDeleteSuccess()
                }
                override fun onFail(msg: String) {
                    getView()?.assistantDeleteFailure(msg)
                }
            })
    }


}
