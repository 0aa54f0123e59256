/*
 * Fetches conversation (counsel reply) lists from the chat service over Rx: a paged list, a paged
 * list filtered by one status, and a lookup by group ids. Each successful response is handled on a
 * new plain Thread. That thread broadcasts a ConversationListEvent carrying the three totals and
 * has_student over RxBus, saves any non-empty item list through ChatHelper, and then calls the
 * view. The two paged requests each keep their own Disposable, so repeating one cancels its
 * pending predecessor. The group-id lookup keeps none.
 */
package com.hx.chat.ui.fragment.conversation

import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.entity.order.CounselReplyBean
import com.fh.baselib.event.ConversationListEvent
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.utils.rx.MyRxScheduler
import com.hx.chat.ChatHelper
import com.hx.chat.net.ChatServiceFactory
import com.dralerix.xbaselib.net.AgainLogin
import gorden.rxbus2.RxBus
import io.reactivex.disposables.Disposable

import java.util.ArrayList

/**
 * 会话列表
 */
class EaseRecycleConversationListPresenter : EaseRecycleConversationListContract.EaseRecycleConversationListPresenter() {


    /**
     * Holds the pending getReplyOrderList request so the next call can dispose it first, which
     * stops an older response from landing after a newer one.
     */
    private var subscription: Disposable? = null
    /**
     * Plays the same role for getReplyOrderListByStatus. It is kept separate so the two kinds of
     * request never cancel each other.
     */
    private var subscriptions: Disposable? = null
    override fun getReplyOrderList(
        isRefresh: Boolean,
        isShowLonding: Boolean,
        inquiry_status: String,
        current_page: Int,
        per_page: Int
    ) {
        subscription?.dispose()
        // Errors reach getReplyOrderListFailed, and a Throwable without a message is passed on as
        // an empty string.
        subscription = ChatServiceFactory.service.counselReplyList(inquiry_status, current_page, per_page)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(getMContext(),isShowLonding))
            .subscribe({ myOrderModel ->
                //处理请求到的数据
                if (myOrderModel != null) {
                    // Code 200 is success. Codes 70010 and 403 both hand the code to AgainLogin.
                    // Any other code is dropped, so the view gets neither a success nor a failure
                    // callback.
                    when (myOrderModel.code) {
                        200 -> {
                            // Everything below runs on this new thread rather than on the
                            // subscriber's thread, and that includes the view callback.
                            Thread {
                                // If a 200 response has no data, this throws on the spawned
                                // thread, outside the Rx error callback, so
                                // getReplyOrderListFailed is not called.
                                val counselReplyBean = myOrderModel.data!!
                                // The totals event is sent before the list is saved and before the
                                // view is notified.
                                RxBus.get().send(
                                    ConversationListEvent(
                                        counselReplyBean.dtotal,
                                        counselReplyBean.wtotal,
                                        counselReplyBean.ftotal,
                                        counselReplyBean.has_student
                                    )
                                )
                                //判断数据是否为null
                                val list = counselReplyBean.data
                                // A null or empty page saves nothing, yet the view is still told
                                // of success below.
                                if (list != null && list.isNotEmpty()) {
                                    ChatHelper.getInstance().saveOrderList(list)
                                }
                                // isRefresh is echoed back unchanged, alongside last_page and
                                // has_student from the response.
                                view?.getReplyOrderListSuccesas(
                                    isRefresh,
                                    counselReplyBean.last_page,
                                    counselReplyBean.has_student
                                )
                            }.start()

                        }
                        70010 -> { AgainLogin.againLogin(myOrderModel.code) }
                        403 -> { AgainLogin.againLogin(myOrderModel.code) }
                        else -> { }
                    }
                }
            }, { e -> view?.getReplyOrderListFailed(e.message ?: "") })

    }

    override fun getReplyOrderListByStatus(
        isRefresh: Boolean,
        isShowLonding: Boolean,
        inquiry_status: String,
        statusType: String,
        current_page: Int,
        per_page: Int
    ) {
        // Wraps the single statusType in an array for the service, so "x" becomes ["x"].
        val input = arrayOf(statusType)
        subscriptions?.dispose()
        subscriptions = ChatServiceFactory.service.getReplyOrderListByStatus(inquiry_status, input, current_page, per_page)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(getMContext(),isShowLonding))
            .subscribe({ myOrderModel ->
                //处理请求到的数据
                if (myOrderModel != null) {
                    // Unlike getReplyOrderList, code 70010 here opens the /login/login route
                    // directly. Code 403 falls into the ignored else branch.
                    when (myOrderModel.code) {
                        200 -> {
                            Thread {
                                val counselReplyBean = myOrderModel.data!!
                                RxBus.get().send(
                                    ConversationListEvent(
                                        counselReplyBean.dtotal,
                                        counselReplyBean.wtotal,
                                        counselReplyBean.ftotal,
                                        counselReplyBean.has_student
                                    )
                                )
                                //判断数据是否为null
                                val list = counselReplyBean.data
                                if (list != null && list.isNotEmpty()) {
                                    ChatHelper.getInstance().saveOrderList(list)
                                }
                                view?.getReplyOrderListSuccesas(isRefresh, counselReplyBean.last_page,counselReplyBean.has_student)
                            }.start()
                        }
                        70010 -> { ARouter.getInstance().build("/login/login").navigation() }
                        else -> { }
                    }
                }
            }, { e -> view?.getReplyOrderListFailed(e.message ?: "") })
    }
    /**
     * 获取会话列表简历信息
     */
    override fun getResumeReplyOrderList(hxgroupidList: ArrayList<String>) {

        // No Disposable is kept, so overlapping calls all run to completion and each one can call
        // the view.
        ChatServiceFactory.service.counselReply(
            hxgroupidList
        ).compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(getMContext(),false))
            .subscribe(object : BaseObserver<CounselReplyBean>() {
                // A null result is ignored, with no view callback at all.
                override fun onSuccess(t: CounselReplyBean?) {
                    //判断数据是否为null
                    if (t!=null){
                        Thread {
                            RxBus.get().send(ConversationListEvent(t.dtotal,t.wtotal,t.ftotal,t.has_student))
                            val list = t.data
                            if (list != null && list.isNotEmpty()) {
                                ChatHelper.getInstance().saveOrderList(list)
                            }
                            // Reports the count of ids requested, not the count of items returned.
                            // For example, 3 ids give 3 whatever the response holds.
                            view?.getResumeReplyOrderListSuccess(hxgroupidList.size)
                        }.start()
                    }
                }

                // Shares the failure callback with the paged requests, so the view cannot tell
                // from this call which request failed.
                override fun onFail(msg: String) {
                        view?.getReplyOrderListFailed(msg)
                }
            })
    }
}
