/*
 * Sends the drug-editing screen's network requests and routes each reply to the view callbacks
 * declared in the contract. Every request is composed with getBindToLife() and
 * MyRxScheduler.ioMain(getMContext(), flag); only the check request passes true as the flag. Only
 * the search keeps its Disposable. A new search therefore cancels the previous one, so an older
 * reply cannot overwrite newer results.
 */
package com.sysavan.patient.ui.editdrug

import android.util.Log
import com.alibaba.fastjson.JSONArray
import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.utils.CommonUtil
import com.sysavan.patient.bean.CheckMedicineBean
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.net.entity.BaseEntity
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.rx.MyRxScheduler
import io.reactivex.disposables.Disposable
import okhttp3.FormBody

class EditDrugPresenter : EditDrugContract.AEditDrugPresenter() {
    /**
     * Holds only the latest search subscription. It is disposed at the start of every search call
     * and replaced when the keyword is not empty.
     */
    private var subscription: Disposable? = null
    override fun checkMedicine(drugs: List<DrugsBean>) {
        // Turns the whole drug list into one JSON array string and sends it as the single form
        // field named body.
        val body = FormBody.Builder().add("body",JSONArray.toJSON(drugs).toString()).build()
        DyServiceFactory.service.checkMedicine(
            body = body
        )
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(getMContext(), true))
            .subscribe(object : BaseObserver<CheckMedicineBean>() {
                override fun onSuccess(it: CheckMedicineBean?) {
                    // A null result shows a toast and calls neither view callback.
                    if (it == null) {
                        ToastUtil.show("请求失败")
                        return
                    }
                    var fearS = it.fear.size
                    var ex = it.ex.size
                    // The check passes only when both the fear and ex lists are empty. For
                    // example, a fear size of 0 and an ex size of 2 sends the whole bean to
                    // onCheckFail.
                    if(fearS==0 && ex==0){
                        view?.onCheckSuccess()
                    }else{
                        view?.onCheckFail(it);
                    }
                }
            })

    }

    override fun medicinesearch(drugType:Int,keyWord: String, did: String) {
        // Disposing before the keyword test means an empty keyword still cancels the pending
        // search, and no callback fires for it.
        subscription?.dispose()
        if (keyWord.isNotEmpty()) {
            subscription = DyServiceFactory.service
                .medicinesearch(CommonUtil.getToken(),drugType.toString(), keyWord,did)
                .compose(getBindToLife())
                .compose(MyRxScheduler.ioMain(getMContext(), false))
                .subscribe({ t: BaseEntity<DrugsResp> ->
                    if (t != null) {
                        // An errno of 0 counts as success. A nonzero errno forwards errmsg to the
                        // view, and a successful reply with null data is reported as empty data.
                        if (t.errno ==0) {
                            val data = t.data
                            if (data != null) {
                                view?.onMedicinesearchSuccess(data)
                            } else {
                                view?.onMedicinesearchFail("数据为空")
                            }
                        } else {
                            view?.onMedicinesearchFail(t.errmsg)
                        }
                    }
                }, { e: Throwable ->
                    view?.onMedicinesearchFail(e.message ?: "请求失败")
                })
        }
    }

    override fun updateContent(
        content: String,
        type: String,
        did: String,
        typeid: String
    ) {
        Log.e("aabb", "content: $content")
        // The token is read through User.getToken() here, while the other requests use
        // CommonUtil.getToken().
        val builder = FormBody.Builder()
            .add("app_token", User.getToken())
            .add("content", content)
            .add("type", type)
            .add("did", did)
            .add("typeid", typeid)


        DyServiceFactory.service.updatecontent(
            builder
                .build()
        )
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(getMContext(), false))
            .subscribe(object :BaseObserver<ArrayList<DrugsBean>>(){
                override fun onSuccess(t: ArrayList<DrugsBean>?) {
                    if (t != null) {
                        // Drops entries whose name repeats, keeping the first in server order. For
                        // example, [A, B, A2], where A2 has the same name as A, becomes [A, B].
                        view?.updateContentSuccess(t.distinctBy { it.name })
                    }
                }

                override fun onFail(msg: String) {
                    view?.uploadPicturesFail(msg)
                }
            })
    }

    override fun showStandardTips(id: String, standardTipsPosition: Int) {
        // An empty id sends no request and calls no view method.
        if (id.isNotEmpty()) {
            DyServiceFactory.service.drugStandardTips(
                CommonUtil.getToken(), id
            )
                .compose(getBindToLife())
                .compose(MyRxScheduler.ioMain(getMContext(), false))
                .subscribe({ t: BaseEntity<DrugsBean>? ->
                    if (t != null) {
                        if (t.errno ==0) {
                            if (t.data != null) {
                                // standardTipsPosition is passed back unchanged, so the view can
                                // attach the tips to the item that asked for them.
                                view?.showStandardTipsSuccess(t.data!!, standardTipsPosition)
                            } else {
                                //数据为空
                                view?.onMedicinesearchFail("数据为空")
                            }
                        } else {
                            view?.onMedicinesearchFail(t.errmsg)
                        }
                    }
                }, { e: Throwable ->
                    view?.onMedicinesearchFail(e.message ?: "请求失败")
                })
        }
    }
}
