/*
 * Fetches MedicalRecords for a type and id through the chat service and hands a non-null result to
 * the view.
 */
package com.hx.chat.ui.activity.institutionalcases

import com.fh.baselib.entity.MedicalRecords
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler
import com.hx.chat.net.ChatServiceFactory

class InstitutionalRecordsPresenter: InstitutionalRecordsContract.InstitutionalRecordsPresenter() {
    override fun getUserBrowse(type: Int, id: String) {
        ChatServiceFactory.getService()
            .getUserBrowse(type,id)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, true))
            .subscribe(object : BaseObserver<MedicalRecords>(){
                // Only success is handled here, so failures fall to BaseObserver's own behaviour
                // and a null body is dropped.
                override fun onSuccess(t: MedicalRecords?) {
                    if (t != null) {
                        view?.getUserBrowseSuccess(t)
                    }
                }
            })
    }
}
