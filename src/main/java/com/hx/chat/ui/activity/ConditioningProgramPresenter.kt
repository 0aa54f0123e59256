/*
 * Fetches a Treatment by id from the chat service, sending the current user's token, and hands any
 * non-null result to the attached view.
 */
package com.hx.chat.ui.activity

import com.fh.baselib.entity.Treatment
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler
import com.hx.chat.net.ChatServiceFactory

class ConditioningProgramPresenter : ConditioningProgramContract.ConditioningProgramPresenter() {
    override fun getTreatment(id: String) {
        ChatServiceFactory.service.getTreatment(User.getToken(),id)
                .compose(bindToLife())
                .compose(MyRxScheduler.ioMain(mContext, true))
                .subscribe(object: BaseObserver<Treatment>(){
                    override fun onSuccess(t: Treatment?) {
                        // A null body is dropped, and no failure handler is overridden, so in both
                        // cases the view gets no callback from this presenter.
                        if (t != null) {
                            // The safe call skips delivery when no view is attached.
                            view?.getTreatmentSuccess(t)
                        }
                    }

                })
    }

}
