/*
 * Loads order lists from the chat service, saves their entries through ChatHelper and posts the
 * returned totals as a ConversationListEvent on RxBus. The two paged loaders each keep their own
 * Job and request counter. A newer call cancels the older coroutine, and the counter lets its
 * worker thread drop a page that is no longer current. getResumeReplyOrderList and revisitPatients
 * keep no state and return their Job so the caller can cancel it. Response code 70010 or 403 leads
 * to a re-login path, which differs per method.
 */
package com.hx.chat.ui.fragment.conversation

import com.alibaba.android.arouter.launcher.ARouter
import com.fh.baselib.event.ConversationListEvent
import com.fh.baselib.manager.User
import com.hx.chat.ChatHelper
import com.hx.chat.net.ChatServiceFactory
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.PatientMergeBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import gorden.rxbus2.RxBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEmpty
import java.util.ArrayList
import com.fh.baselib.net.HttpCode

/**
 * Coroutines start through launchUI from BaseViewModel, and each request is wrapped in launchFlow,
 * whose boolean is the isShowLonding flag or false.
 */
class EaseRecycleConversationListViewModel : BaseViewModel() {

    /**
     * Holds the coroutine of the latest getReplyOrderList call so the next call can cancel it;
     * null before the first call.
     */
    private var orderListJob: Job? = null

    /**
     * Volatile because the worker thread started inside collect reads it while a later call on the
     * caller's thread may increment it. Each call gets a fresh id, and a captured id that no
     * longer equals this field marks that request as outdated.
     */
    @Volatile
    private var orderListRequestId = 0


    /**
     * 获取订单列表
     */
    fun getReplyOrderList(
        isRefresh: Boolean,
        isShowLonding: Boolean,
        inquiry_status: String,
        current_page: Int,
        per_page: Int,
        success: (isRefresh: Boolean,
                  last_page: Int,
                  has_student: Int) -> Unit, failure: (msg: String) -> Unit
    ) {
        // Cancelling the previous request and checking the request id keep only the latest page
        // request alive, so an older response cannot arrive after a newer one and overwrite its result.
        val requestId = ++orderListRequestId
        // Cancelling the coroutine does not stop a Thread it has already started, which is why
        // that thread checks the request id again itself.
        orderListJob?.cancel()
        orderListJob = null
        orderListJob = launchUI {
            launchFlow(isShowLonding) {
                ChatServiceFactory.service.counselReplyList(
                    inquiry_status,
                    current_page,
                    per_page
                )
            }.onEmpty {
                // A thrown failure (no network, timeout) ends the flow without a reply; failure
                // still hears of it, with no message since the request has shown it.
                if (requestId == orderListRequestId) failure.invoke("")
            }.collect { resp ->
                if (resp.code == HttpCode.SUCCESS) {
                    // A success code with null data invokes neither success nor failure.
                    resp.data?.let {
                        // The merge cleanup, event, save and success all run on this new plain
                        // thread, so success is invoked off the coroutine that collected the
                        // response.
                        val thread = Thread {
                            // Checked before any side effect, so an outdated page neither clears
                            // the merge list nor posts its totals.
                            if (requestId != orderListRequestId) return@Thread
                            //处理列表合并
                            if (User.patientMergeList.isNotEmpty()) {
                                // The stored value is read as comma-separated group ids; for
                                // example "a,b" deletes the orders of groups a and b, then the
                                // value is cleared so the next page does not repeat it.
                                val mergeList = User.patientMergeList.split(",")
                                mergeList.forEach {
                                    ChatHelper.getInstance().delectOrderByHxgroupid(it)
                                }
                                User.savePatientMergeList("")
                            }
                            RxBus.get()
                                .send(
                                    ConversationListEvent(
                                        it.dtotal,
                                        it.wtotal,
                                        it.ftotal, it.has_student
                                    )
                                )
                            // Checked again because a newer call may have started while the merge
                            // and event ran; the totals are already posted, but this page's orders
                            // are not saved and success is not called.
                            if (requestId != orderListRequestId) return@Thread
                            // A null or empty list skips the save, but success still runs, so the
                            // caller receives last_page.
                            if (!it.data.isNullOrEmpty()) {
                                ChatHelper.getInstance().saveOrderList(it.data)
                            }
                            success.invoke(isRefresh, it.last_page, it.has_student)
                        }
                        thread.start()
                    }

                } else if (resp.code == 70010 || resp.code == 403) {
                    // Both codes are treated as an expired token, and failure is not invoked on
                    // this path.
                    sendAgainLoginMsg("EaseRecycleConversationListViewModel-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效")
                    AgainLogin.againLogin(resp.code)
                } else {
                    failure.invoke(resp.message)
                }

            }
        }
    }

    /**
     * Separate from orderListJob, so the two loaders never cancel each other.
     */
    private var orderListByStatusJob: Job? = null

    @Volatile
    private var orderListByStatusRequestId = 0

    /**
     * Loads one page filtered by a single status. It follows the same latest-request-only rule as
     * getReplyOrderList but skips the patient merge cleanup.
     */
    fun getReplyOrderListByStatus(
        isRefresh: Boolean,
        isShowLonding: Boolean,
        inquiry_status: String,
        statusType: String,
        current_page: Int,
        per_page: Int,
        success: (isRefresh: Boolean,
                  last_page: Int,
                  has_student: Int) -> Unit, failure: (msg: String) -> Unit
    ) {
        // This uses its own job and request id, so it cancels only an earlier status request and
        // never a getReplyOrderList request.
        val requestId = ++orderListByStatusRequestId
        orderListByStatusJob?.cancel()
        orderListByStatusJob = null
        orderListByStatusJob = launchUI {
            launchFlow(isShowLonding) {
                // arrayOf wraps statusType, so exactly one status is sent per request.
                ChatServiceFactory.service.getReplyOrderListByStatus(
                    inquiry_status,
                    arrayOf(statusType),
                    current_page,
                    per_page
                )
            }.onEmpty {
                if (requestId == orderListByStatusRequestId) failure.invoke("")
            }.collect { resp ->
                if (resp.code == HttpCode.SUCCESS) {
                    resp.data?.let {
                        val thread = Thread {
                            // Same two-point id check as getReplyOrderList, before posting totals
                            // and again before saving and calling success.
                            if (requestId != orderListByStatusRequestId) return@Thread
                            RxBus.get()
                                .send(
                                    ConversationListEvent(
                                        it.dtotal,
                                        it.wtotal,
                                        it.ftotal, it.has_student
                                    )
                                )
                            if (requestId != orderListByStatusRequestId) return@Thread
                            if (!it.data.isNullOrEmpty())
                                ChatHelper.getInstance().saveOrderList(it.data)
                            success.invoke(isRefresh, it.last_page, it.has_student)
                        }
                        thread.start()
                    }

                } else if (resp.code == 70010) {
                    sendAgainLoginMsg("EaseRecycleConversationListViewModel-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效")
                    // Only 70010 leads to re-login here, through the "/login/login" route instead
                    // of AgainLogin, so a 403 reaches failure in the else branch.
                    ARouter.getInstance().build("/login/login").navigation()
                } else {
                    failure.invoke(resp.message)
                }

            }
        }
    }

    /**
     * Reloads orders for the given group ids without a loading indicator and without cancelling
     * earlier calls. Everything runs inside the coroutine rather than a separate thread.
     */
    fun getResumeReplyOrderList(
        hxgroupidList: ArrayList<String>,
        success: (allSize: Int) -> Unit,
        failure: (msg: String) -> Unit
    ): Job {
        val job = launchUI {
            launchFlow(false) {
                ChatServiceFactory.service.counselReply(
                    hxgroupidList
                )
            }.collect { resp ->
                if (HttpCode.SUCCESS == resp.code) {
                    if (resp.data != null) {
                        val data = resp.data
                        // Totals are posted before the orders are saved.
                        RxBus.get()
                            .send(
                                ConversationListEvent(
                                    data!!.dtotal,
                                    data.wtotal,
                                    data.ftotal, data.has_student
                                )
                            )
                        if (!data.data.isNullOrEmpty())
                            ChatHelper.getInstance().saveOrderList(data.data!!)

                        // Passes the number of ids requested, not the number returned; three ids
                        // give 3 even if fewer orders come back.
                        success.invoke(hxgroupidList.size)

                    } else {
                        if (HttpCode.SUCCESS != resp.code) {
                            resp.message
                        }
                    }
                } else if (403 == resp.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效")
                    AgainLogin.againLogin(resp.code)
                } else {
                    if (HttpCode.SUCCESS != resp.code) {
                        resp.message
                    }
                }
                // Any non-success code, including 403 after re-login starts, ends in failure; a
                // success code with null data calls neither callback.
                if (HttpCode.SUCCESS != resp.code) {
                    failure.invoke(resp.message)
                }
            }
        }
        return job
    }


    /**
     * Fetches the record for the bean's patient_id and user_info_id and hands the returned
     * OrderBean to success. It returns the Job for the caller to cancel.
     */
    fun revisitPatients(
        bean: PatientMergeBean,
        success: (orderList: OrderBean) -> Unit,
        failure: (msg: String) -> Unit
    ): Job {
        val job = launchUI {
            launchFlow(false) {
                ChatServiceFactory.service.getPatientInfoNew(
                    patient_id = bean.patient_id,
                    user_info_id = bean.user_info_id,
                )
            }.collect { resp ->
                if (HttpCode.SUCCESS == resp.code) {
                    if (resp.data != null) {
                        val data = resp.data
                        success.invoke(data!!)

                    } else {
                        if (HttpCode.SUCCESS != resp.code) {
                            resp.message
                        }
                    }
                } else if (403 == resp.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效")
                    AgainLogin.againLogin(resp.code)
                } else {
                    if (HttpCode.SUCCESS != resp.code) {
                        resp.message
                    }
                }
                // As in getResumeReplyOrderList, any non-success code, 403 included, reaches
                // failure, and a success code with null data calls neither callback.
                if (HttpCode.SUCCESS != resp.code) {
                    failure.invoke(resp.message)
                }
            }
        }
        return job
    }


}
