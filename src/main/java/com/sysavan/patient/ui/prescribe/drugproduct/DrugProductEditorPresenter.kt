/*
 * Runs the drug product editor's two requests through DyServiceFactory.service. Both are passed
 * through getBindToLife and MyRxScheduler.ioMain before their results reach the view. A search
 * cancels the previous one through the stored subscription, so only the latest keyword delivers
 * results. The content update keeps no handle, and its result is filtered to one entry per drug
 * name.
 */
package com.sysavan.patient.ui.prescribe.drugproduct

import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.ui.editdrug.DrugsBean
import com.sysavan.patient.utils.CommonUtil
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.rx.MyRxScheduler
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import okhttp3.FormBody

class DrugProductEditorPresenter : DrugProductEditorContract.DrugProductEditorPresenter() {

    /**
     * Holds the running search so the next call can dispose it.
     */
    private var subscription: Disposable? = null

    /**
     * 搜索药品
     */
    override fun medicinesearch(drugType: Int, keyWord: String, did: String) {
        // Disposing first stops an older, slower search from overwriting newer results. An empty
        // keyword still cancels the old search but starts none.
        subscription?.dispose()

        if (!keyWord.isNullOrEmpty()) {
            subscription = DyServiceFactory.service.medicinesearch(
                CommonUtil.getToken(),
                drugType.toString(),
                keyWord,
                did
            )
                .compose(getBindToLife())
                .compose(MyRxScheduler.ioMain(getMContext(), false))
                .subscribe(Consumer {

                    if (it != null) {
                        // errno 0 counts as success and passes data on. Any other errno sends
                        // errmsg to the failure callback.
                        if (it.errno == 0) {
                            view?.onMedicinesearchSuccess(it.data!!)
                        } else {
                            view?.onMedicinesearchFail(it.errmsg)
                        }

                    }
                }, Consumer<Throwable> {
                    // When the exception has no message, its string form is sent instead.
                    view?.onMedicinesearchFail(it.message ?: it.toString())
                })
        }
    }

    /**
     * 更新内容，结果按药品名称去重
     */
    override fun updateContent( content: String, type: String, did: String,typeid: String) {
        // Posts the token and all four arguments as form fields with these exact keys.
        val builder = FormBody.Builder()
            .add("app_token", User.getToken())
            .add("content", content)
            .add("type", type)
            .add("did", did)
            .add("typeid", typeid)

        DyServiceFactory.service.updatecontent(builder.build())
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(getMContext(), false))
            .subscribe(object : BaseObserver<java.util.ArrayList<DrugsBean>>(){
                override fun onSuccess(bean: java.util.ArrayList<DrugsBean>?) {
                    LogUtil.i("after content："+bean)
                    bean?.let {

                        val set: MutableSet<String> = HashSet()
                        val newList: MutableList<DrugsBean> = mutableListOf()
                        for (drugs in it) {
                            // set.add returns false for a name already seen, so only the first
                            // drug with each name is kept, in its original order; for example,
                            // names [A, B, A] become [A, B].
                            if (set.add(drugs.name)) {
                                newList.add(drugs)
                            }
                        }
                        view?.updateContentSuccess(newList)
                    }
                }

            })
    }

}
