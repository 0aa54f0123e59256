/*
 * Sends two prescription-template requests through DyServiceFactory, each carrying the token from
 * User.getToken(). updateContent posts the content string and passes the returned drug list to the
 * view. yaotemptimes sends a list of ids and does nothing with the reply. Both chains compose
 * getBindToLife, then MyRxScheduler.ioMain, before subscribing.
 */
package com.sysavan.patient.ui.workbench.template

import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.rx.MyRxScheduler
import okhttp3.FormBody

class PrescriptionTemplatePresenter : PrescriptionTemplateContract.PrescriptionTemplatePresenter() {
    override fun updateContent(content: String) {
        // The content goes into the form body exactly as the caller passed it.
        val params = FormBody.Builder()
                .add("app_token", User.getToken())
                .add("content", content)
        DyServiceFactory.service.updatecontent(params.build())
                .compose(getBindToLife())
                .compose(MyRxScheduler.ioMain(mContext, false))
                .subscribe(object : BaseObserver<ArrayList<DrugsBean>>() {
                    override fun onSuccess(data: ArrayList<DrugsBean>?) {
                        // Null data skips the view callback, so the view is not told of the
                        // result.
                        data?.apply {
                            // The view is nullable, so if it is null the returned list is dropped
                            // without any callback.
                            view?.updateContentSuccess(this)
                        }
                    }
                })
    }

    override fun yaotemptimes(id: List<Long>) {
        // Ids are sent as a JSON array string, for example [3, 7] becomes "[3,7]".
        val listje = GsonUtil.GsonString(id)
        // Here the token and the id string go in as separate arguments, not as a form body.
        DyServiceFactory.service.yaotemptimes(User.getToken(), listje)
                .compose(getBindToLife())
                .compose(MyRxScheduler.ioMain(mContext, false))
                .subscribe(object : BaseObserver<Any>() {
                    // The response body is ignored.
                    override fun onSuccess(data: Any?) {
                    }
                })
    }
}
