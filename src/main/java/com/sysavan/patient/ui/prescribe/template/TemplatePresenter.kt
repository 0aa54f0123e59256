/*
 * Posts the content text with the user token as a form to updatecontent and passes the returned
 * drug list to the view. The request is bound to the presenter's lifecycle through getBindToLife.
 */
package com.sysavan.patient.ui.prescribe.template

import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler
import okhttp3.FormBody

class TemplatePresenter:TemplateContract.TemplatePresenter(){
    override fun updateContent(content: String) {
        val builder = FormBody.Builder()
                .add("app_token", User.getToken())
                .add("content", content)
        DyServiceFactory.service.updatecontent(builder.build())
                .compose(getBindToLife())
                .compose(MyRxScheduler.ioMain(
                        mContext,
                        false))
                .subscribe(object : BaseObserver<ArrayList<DrugsBean>>() {

                    // A null body is ignored; no failure callback is overridden here, so the view
                    // hears only about success.
                    override fun onSuccess(list: ArrayList<DrugsBean>?) {
                       list?.let {
                           view?.updateContentSuccess(it)
                       }
                    }
                })
    }
}
