/*
 * Sends the screen's two network requests and turns each result into a view callback. Both
 * requests pass the token from User, are bound to the view's lifecycle through getBindToLife, and
 * are scheduled by MyRxScheduler.ioMain with mContext and true. Every callback goes through
 * view?., so nothing is reported when no view is attached. revisitBind reports any failure the
 * same way. dobind also records an analytics event when it fails.
 */
package com.hx.chat.ui.activity

import com.fh.baselib.entity.DobindBean
import com.fh.baselib.entity.TelConsultation
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.fh.baselib.utils.rx.MyRxScheduler
import com.hx.chat.net.ChatServiceFactory

class TelCnsultationPresenter : TelCnsultationContract.TelCnsultationPresenter() {
    /**
     * 获取患者的联系方式
     */
    override fun revisitBind(pid: String) {
        // Lifecycle binding is composed before the scheduler, and the result type is
        // TelConsultation.
        ChatServiceFactory.getService().revisitBind(User.getToken(), pid)
            .compose(getBindToLife()).compose(
                MyRxScheduler.ioMain(
                    mContext,
                    true
                )
            ).subscribe(object : BaseObserver<TelConsultation>() {
                override fun onSuccess(t: TelConsultation?) {
                    // A null body is treated as a failure, so the screen closes through
                    // getrevisitBindFailed.
                    if (t != null) view?.getrevisitBindSuccess(t) else view?.getrevisitBindFailed()
                }

                override fun onError(e: Throwable) {
                    // Network errors and server-side failures both end in getrevisitBindFailed, so
                    // the screen closes whatever the cause.
                    view?.getrevisitBindFailed()
                }

                override fun onFail(msg: String) {
                    view?.getrevisitBindFailed()
                }

            })

    }

    //绑定患者
    override fun dobind(pid: String, telphone: String) {
        ChatServiceFactory.getService().dobind(User.getToken(), pid, telphone).compose(getBindToLife())
            .compose(
                MyRxScheduler.ioMain(
                    mContext,
                    true
                )
            ).subscribe(object : BaseObserver<DobindBean>() {
                override fun onSuccess(t: DobindBean?) {
                    // A null body calls no view method, so the screen gets neither success nor
                    // failure and the button keeps its label.
                    t?.let { view?.dobindSuccess(t) }
                }

                override fun onError(e: Throwable) {
                    // The view is told first; then the UMeng event event_Call_Physician_Error is
                    // logged with the exception's message in its text.
                    view?.dobindFailed()
                    UMengBuriedPoint
                        .umengPointInfo(
                            mContext!!,
                            UMengBuriedPoint.event_Call_Physician_Error,
                            "error",
                            "电话问诊失败，错误信息为${e.message}"
                        )

                }

                override fun onFail(msg: String) {
                    // Same reporting as onError, but the logged text carries the server's failure
                    // message msg instead of an exception message.
                    view?.dobindFailed()
                    UMengBuriedPoint
                        .umengPointInfo(
                            mContext!!,
                            UMengBuriedPoint.event_Call_Physician_Error,
                            "error",
                            "电话问诊失败，错误信息为${msg}"
                        )

                }
            })

    }
}
