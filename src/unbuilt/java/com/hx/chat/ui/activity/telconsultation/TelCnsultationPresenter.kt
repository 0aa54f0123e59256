/*
 * Starts two phone-consultation binding requests through the chat service. Each request is bound
 * to the presenter lifecycle and scheduled with ioMain, and its outcome is mapped to the view's
 * callbacks. The two methods differ in how they treat a null result. Only dobind also records an
 * analytics error event when it fails.
 */
package com.hx.chat.ui.activity.telconsultation

import com.fh.baselib.entity.DobindBean
import com.fh.baselib.entity.TelConsultation
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.net.entity.BaseEntity
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.fh.baselib.utils.rx.MyRxScheduler
import com.hx.chat.net.ChatServiceFactory

class TelCnsultationPresenter: TelCnsultationContract.TelCnsultationPresenter() {
    /**
     * When a view is attached, every path ends in one view callback. A null body counts as
     * failure, just like a failed entity, a failure message or a thrown error.
     */
    override fun revisitBind(pid: String) {
        ChatServiceFactory.getService().revisitBind(pid)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, true))
            .subscribe(object : BaseObserver<TelConsultation>(){
                override fun onSuccess(t: TelConsultation?) {
                    if (t!=null){
                        view?.getrevisitBindSuccess(t)
                    } else view?.getrevisitBindFailed()

                }

                override fun onFail(data: BaseEntity<TelConsultation>) {
                    view?.getrevisitBindFailed()
                }

                override fun onFail(msg: String) {
                    view?.getrevisitBindFailed()
                }

                override fun onError(e: Throwable) {
                    view?.getrevisitBindFailed()
                }
            })
    }

    /**
     * Unlike revisitBind, a null success body is ignored here, so the view hears nothing in that
     * case.
     */
    override fun dobind(pid: String, telphone: String) {
        ChatServiceFactory.getService().dobind(pid,telphone)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, true))
            .subscribe(object : BaseObserver<DobindBean>(){
                override fun onSuccess(t: DobindBean?) {
                    if (t!=null){
                        view?.dobindSuccess(t)
                    }
                }

                // Each failure path notifies the view first and then logs
                // event_Call_Physician_Error. The logged text says the phone consultation failed,
                // followed by the server message, the plain message or the exception message.
                // mContext must be set, or !! throws.
                override fun onFail(data: BaseEntity<DobindBean>) {
                    view?.dobindFailed()
                    UMengBuriedPoint.umengPointInfo(
                        mContext!!,
                        UMengBuriedPoint.event_Call_Physician_Error,
                        "error",
                        "电话问诊失败，错误信息为" + data.message
                    )
                }

                override fun onFail(msg: String) {
                    view?.dobindFailed()
                    UMengBuriedPoint.umengPointInfo(
                        mContext!!,
                        UMengBuriedPoint.event_Call_Physician_Error,
                        "error",
                        "电话问诊失败，错误信息为" + msg
                    )
                }

                override fun onError(e: Throwable) {
                    view?.dobindFailed()
                    UMengBuriedPoint.umengPointInfo(
                        mContext!!,
                        UMengBuriedPoint.event_Call_Physician_Error,
                        "error",
                        "电话问诊失败，错误信息为" + e.message
                    )
                }
            })
    }

}
