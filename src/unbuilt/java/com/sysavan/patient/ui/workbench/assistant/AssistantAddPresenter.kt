/*
 * Sends a name and phone to the assistant-add endpoint under the presenter's lifecycle binding and
 * reports the outcome to the view. The success payload itself is ignored.
 */
package com.sysavan.patient.ui.workbench.assistant

import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler

class AssistantAddPresenter : AssistantAddContract.AssistantAddPresenter(){
    override fun AssistantAdd(name:String,phone:String) {
        DyServiceFactory.service
            .asslistadd(name,phone)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext))
            .subscribe(object: BaseObserver<Any> (){
                override fun onSuccess(t: Any?) {
                    getView()?.AssistantAddSuccess()
                }
                // Passes the failure straight to the view without calling super.onFail.
                override fun onFail(msg: String) {
                    getView()?.AssistantAddFailure(msg)
                }
            })

    }
}
