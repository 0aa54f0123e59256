/*
 * Drives the confirmation flow for a treatment program. `getWaitInfo` loads a `WaitInfoBean` and
 * hands it to the view. `check` sends that bean's content list to the medicine check, and it calls
 * `submit` only when the response lists nothing in `fear` or `ex`; otherwise the view gets
 * `onCheckFail`. `submit` confirms the order and returns the same id, group id and bean along with
 * the confirmation. `revisitPatients` is a separate request that reports success or failure to the
 * view.
 */
package com.hx.chat.ui.activity

import com.alibaba.fastjson.JSONArray
import com.fh.baselib.entity.ChatFriendsBean
import com.sysavan.patient.bean.CheckMedicineBean
import com.fh.baselib.entity.OrderConfirmBean
import com.fh.baselib.entity.WaitInfoBean
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.rx.MyRxScheduler
import com.hx.chat.net.ChatServiceFactory
import okhttp3.FormBody
import okhttp3.RequestBody

class ProgramDetailsPresenter : ProgramDetailsContract.ProgramDetailsPresenter() {
    override fun getWaitInfo(id: String) {
        // This call uses `ioMain()` with no arguments, unlike the other requests here, which pass
        // `mContext` and true.
        ChatServiceFactory.getService().waitInfo(id = id)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<WaitInfoBean>() {

                override fun onSuccess(t: WaitInfoBean?) {
                    t?.let {
                        view?.getTreatmentEvent(it)
                    }
                }
            })
    }

    fun check(bean: WaitInfoBean) {
        val contentList = bean.contentList
        // fastjson turns the list into a JSON array string, which is sent as the form field "body"
        // rather than as a raw JSON request body.
        val formBody: RequestBody = FormBody.Builder()
            .add("body", JSONArray.toJSON(contentList).toString())
            .build()

        ChatServiceFactory.getService().checkMedicine(body = formBody)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, true))
            .subscribe(object : BaseObserver<CheckMedicineBean?>() {
                override fun onSuccess(t: CheckMedicineBean?) {
                    // A null response only shows a toast; the view receives no callback.
                    if (t == null) {
                        ToastUtil.show("请求失败")
                        return
                    }
                    val fear = t.fear
                    val ex = t.ex

                    // Submission happens only when both lists are empty; a single entry in either
                    // one routes to `onCheckFail` instead.
                    if ((fear.size == 0) && (ex.size == 0)) {
                        //直接进行提交操作
                        submit(bean.id, bean.patient_doctor.hxgroupid, bean)
                    } else {
                        view?.onCheckFail(
                            t,
                            bean.id,
                            bean.patient_doctor.hxgroupid
                        )
                    }
                }

            })
    }

    fun submit(id: String, hxgroupid: String?, waitInfoBean: WaitInfoBean) {
        // The order is confirmed with the user's token, the program id and the fixed value "3".
        ChatServiceFactory.getService().orderConfirm(User.token, id, "3")
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, true))
            .subscribe(object : BaseObserver<OrderConfirmBean>() {
                override fun onSuccess(t: OrderConfirmBean?) {
                    view?.orderConfirmSuccess(id, hxgroupid, waitInfoBean, t!!)
                }
            })

    }

    override fun revisitPatients(app_token: String, pid: String) {
        ChatServiceFactory.getService().revisitPatient(app_token, pid)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, true))
            .subscribe(object : BaseObserver<ChatFriendsBean>() {
                override fun onSuccess(t: ChatFriendsBean?) {
                    view?.getRevisitPatientsSuccess(t!!)
                }

                // Unlike the other requests in this class, this one passes failures on to the
                // view.
                override fun onFail(msg: String) {
                    view?.getRevisitPatientsFailure(msg)
                }
            })
    }
}
