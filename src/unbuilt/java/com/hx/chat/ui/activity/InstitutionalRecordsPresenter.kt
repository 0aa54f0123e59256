/*
 * Requests a MedicalRecords object from the chat service using the current user's token and the
 * given ids, then passes any non-null result to the attached view.
 */
package com.hx.chat.ui.activity

import com.fh.baselib.entity.MedicalRecords
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler
import com.hx.chat.net.ChatServiceFactory

class InstitutionalRecordsPresenter: InstitutionalRecordsContract.InstitutionalRecordsPresenter() {
    override fun getUserBrowse(pid: String, fuzhenid: String, caseid: String, type: Int, order_id: String) {
        ChatServiceFactory.getService().getUserBrowse(User.getToken(),pid,fuzhenid,caseid,type,order_id)
            .compose(bindToLife).compose(MyRxScheduler.ioMain(mContext, true))
            .subscribe(object : BaseObserver<MedicalRecords>(){
                override fun onSuccess(t: MedicalRecords?) {
                    // A null body is dropped without notice, so the view gets no callback then; a
                    // null view is skipped as well.
                    t?.let {
                        view?.getUserBrowseSuccess(it)
                    }
                }
            })
    }
}
