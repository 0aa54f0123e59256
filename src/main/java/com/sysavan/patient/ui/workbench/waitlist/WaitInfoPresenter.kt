/*
 * Runs the pending prescription workflow against DyServiceFactory.service. getWaitInfo loads a
 * record for the view, and check posts that record's medicine list for validation. Only a check
 * result with empty fear and ex lists goes on to submit, which confirms the order. Each request is
 * bound to the presenter lifecycle with bindToLife and scheduled through MyRxScheduler.ioMain.
 * Results reach the screen only through the nullable view, so nothing is delivered while it is
 * null.
 */
package com.sysavan.patient.ui.workbench.waitlist

import android.util.Log

import com.alibaba.fastjson.JSONArray
import com.sysavan.patient.net.DyServiceFactory
import com.fh.baselib.entity.ChatFriendsBean
import com.sysavan.patient.bean.CheckMedicineBean
import com.fh.baselib.entity.OrderConfirmBean
import com.fh.baselib.entity.Treatment
import com.fh.baselib.entity.WaitInfoBean
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.net.entity.BaseEntity
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.rx.MyRxScheduler

import okhttp3.FormBody

class WaitInfoPresenter : WaitInfoContract.AbsWaitInfoPresenter() {

    override fun getWaitInfo(id: String) {
        DyServiceFactory.service.waitInfo(id = id)
                .compose(bindToLife())
                .compose(MyRxScheduler.ioMain())
                .subscribe(object : BaseObserver<WaitInfoBean>() {

                    override fun onSuccess(treatment: WaitInfoBean?) {
                        // A null body is ignored, and the view gets no callback at all.
                        treatment?.let {
                            view?.getTreatmentEvent(it)
                        }
                    }

                    override fun onFail(data: BaseEntity<WaitInfoBean>) {
                        // Keeps the base failure handling and also logs the whole entity and its
                        // errmsg under the tag aabb.
                        super.onFail(data)
                        Log.e("aabb", "waitInfo:" + data + "---" + data.errmsg)
                    }
                })
    }

    fun check(bean: WaitInfoBean) {
        val yaoInfoJson: List<Treatment.YaoInfoBean.ContentBean>? = bean.contentList
        // The content list is sent as JSON text inside a single form field named body, not as a
        // JSON request body.
        val body = FormBody.Builder().add("body", JSONArray.toJSON(yaoInfoJson).toString()).build()
        DyServiceFactory.service.checkMedicine(body = body)
                .compose(bindToLife())
                .compose(MyRxScheduler.ioMain(mContext, true))
                .subscribe(object : BaseObserver<CheckMedicineBean>() {
                    override fun onSuccess(t: CheckMedicineBean?) {
                        if (t == null) {
                            ToastUtil.show("请求失败")
                            return
                        }

                        // fear and ex act as problem lists. For example, sizes 0 and 0 lead
                        // straight to submit, while sizes 1 and 0 stop and pass the check result,
                        // id and group id to onCheckFail.
                        val i = t.fear.size
                        val j = t.ex.size
                        if (i == 0 && j == 0) {
                            submit(bean.id, bean.patient_doctor.hxgroupid, bean)
                        } else {
                            view?.onCheckFail(t, bean.id, bean.patient_doctor.hxgroupid)
                        }
                    }
                })
    }

    /**
     * 审核成功
     */
    fun submit(id: String, hxgroupid: String?, waitInfoBean: WaitInfoBean) {
        // Every confirmation sends the literal "3" as the third argument, together with the
        // current User.token.
        DyServiceFactory.service.orderConfirm(User.token, id, "3")
                .compose(bindToLife())
                .compose(MyRxScheduler.ioMain(mContext, true))
                .subscribe(object : BaseObserver<OrderConfirmBean>() {
                    override fun onSuccess(t: OrderConfirmBean?) {
                        view?.orderConfirmSuccess(id, hxgroupid, waitInfoBean, t!!)
                    }

                    // The server message is passed through unchanged so the view can show it.
                    override fun onFail(msg: String) {
                        view?.orderConfirmFail(msg)
                    }
                })
    }

    /**
     * 复诊状态
     */
    override fun revisitPatients(app_token: String, pid: String) {
        DyServiceFactory.service.revisitPatient(app_token, pid)
                .compose(bindToLife())
                .compose(MyRxScheduler.ioMain(mContext, true))
                .subscribe(object : BaseObserver<ChatFriendsBean>() {
                    override fun onSuccess(t: ChatFriendsBean?) {
                        view?.getRevisitPatientsSuccess(t!!)
                    }

                    override fun onFail(msg: String) {
                        view?.getRevisitPatientsFailure(msg)
                    }
                })
    }

}
