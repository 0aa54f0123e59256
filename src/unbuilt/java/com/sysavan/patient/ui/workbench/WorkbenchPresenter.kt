/*
 * Runs the workbench screen's four network requests through the shared service factory. Each
 * request is composed with the presenter's lifecycle binding and a scheduler transformer before it
 * subscribes. Results go to the attached view when one is present. Statistics, notifications and
 * advertising use BaseObserver success and failure callbacks, and statistics outcomes are also
 * logged as home events. The doctor-type request uses plain consumers and keeps its Disposable in
 * a field, so a repeated call replaces the previous request.
 */
package com.sysavan.patient.ui.workbench

import com.sysavan.patient.bean.AdvertisingBean
import com.sysavan.patient.bean.MessageNotificationBean
import com.sysavan.patient.bean.StatisticsBean
import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.net.RequestCode
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.net.entity.BaseEntity
import com.fh.baselib.utils.rx.MyRxScheduler
import com.dralerix.common.utils.PaasLogUtils
import com.dralerix.xbaselib.utils.GsonUtil

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class WorkbenchPresenter : WorkbenchContract.WorkbenchContractPresenter() {

    /**
     * Tracks only the doctor-type request; the other three requests are not stored.
     */
    private var subscription : Disposable?=null
    /**
     * 统计接口
     */
    override fun statistics() {
        // Statistics reads the service property and sends only the token, while the other calls
        // use getService() and pass a request code before the token.
        val setAOrderByBottonCount =
            DyServiceFactory.service.statistics(User.getToken())

        setAOrderByBottonCount.compose(getBindToLife()).compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<StatisticsBean>(){
            override fun onSuccess(t: StatisticsBean?) {
                getView()?.statisticsSuccess(t!!)
                // Logged after the view callback, so the event records the same serialized bean
                // the view received.
                PaasLogUtils.event("event_home", "home",
                    "首页统计", "首页统计成功：${GsonUtil.GsonString(t?:"")}")
            }

            override fun onFail(msg: String) {
                // Lets the base observer process the failure before the view is told, and the
                // failure is then logged with the message.
                super.onFail(msg)
                getView()?.statisticsFailure(msg)
                PaasLogUtils.event("event_home", "home",
                    "首页统计", "首页统计失败：${msg}")
            }
        })
    }

    /**
     * 消息接口
     */
    override fun messageNotification() {
        val messageNotifications = DyServiceFactory
            .getService()
            .messageNotification(
                RequestCode.getMESSAGE_NOTIFICATION(),
                User.getToken())

        // Subscribes the same way as statistics, with the lifecycle binding applied before the
        // scheduler transformer.
        messageNotifications.compose(getBindToLife()).compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<List<MessageNotificationBean>>(){
                override fun onSuccess(t: List<MessageNotificationBean>?) {
                    getView()?.messageNotificationSuccess(t!!)
                }
                override fun onFail(msg: String) {
                    super.onFail(msg)
                    getView()?.messageNotificationFailure(msg)
                }
            })
    }

    /**
     * 广告接口
     */
    override fun advertising() {
        val advertisingLoad = DyServiceFactory
            .getService()
            .advertising(
                RequestCode.getADVERTISING(),
                User.getToken())

        advertisingLoad.compose(getBindToLife()).compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<List<AdvertisingBean>>(){
                override fun onSuccess(t: List<AdvertisingBean>?) {
                    getView()?.advertisingSuccess(t!!)
                }
                override fun onFail(msg: String) {
                    super.onFail(msg)
                    getView()?.advertisingFailure(msg)
                }
            })
    }

    override fun getDoctortype() {
        // Disposes any earlier doctor-type request first, so only the most recent call can deliver
        // a result to the view.
        subscription?.dispose()
        subscription = DyServiceFactory
            .getService()
            .getDoctortype(
                User.getToken(),
                User.getDoctorId()
            )
            .compose(getBindToLife()).
            compose(MyRxScheduler.ioMain(mContext,false))
            .subscribe(object :Consumer<BaseEntity<Any>>{

                override fun accept(t: BaseEntity<Any>?) {
                    // Only errno 0 counts as success. A null entity or any other code leads to no
                    // view callback.
                    if (t!=null&&t.getErrno()==0){
                        getView()?.getDoctortypeSuccess(t.getDoctor_type())
                    }

                }

            }, Consumer<Throwable> { })


    }
}
