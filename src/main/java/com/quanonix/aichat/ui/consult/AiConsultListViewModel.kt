/*
 * Loads a paged list of consult orders for one tab and publishes the merged list, the tab totals,
 * a has-more flag and load errors through LiveData for the screen to observe. loadOrderList stores
 * the tab, nickname and doctor filter so that loadMore can repeat the same query for the next
 * page, and each new call cancels any request still running. Doctor accounts call one endpoint,
 * while other accounts call another that takes an optional doctor filter. currentPage is the page
 * being requested, loadedPage is the last page that arrived, and lastPage is the page count from
 * the server.
 */
package com.quanonix.aichat.ui.consult

import androidx.lifecycle.MutableLiveData
import com.quanonix.aichat.net.AI_API
import com.dralerix.common.bean.OrderBean
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEmpty
import com.fh.baselib.net.HttpCode

class AiConsultListViewModel : BaseViewModel() {
    val orderListLiveData = MutableLiveData<List<OrderBean>>()
    val tabTotalsLiveData = MutableLiveData<Pair<Int, Int>>()
    val loadErrorLiveData = MutableLiveData<String>()
    /**
     * Starts true, so more pages are assumed until the first reply says otherwise.
     */
    val hasMoreLiveData = MutableLiveData<Boolean>(true)

    private var loadJob: Job? = null
    private var tabType: Int = AiConsultTab.ALL
    private var nickname: String = ""
    private var doctorId: String = ""
    var currentPage = 1
    var lastPage = 1
    /**
     * Advances only on a successful reply, so loadMore steps from the last page that actually
     * arrived and not from currentPage.
     */
    private var loadedPage = 1

    /**
     * @param isRefresh 下拉刷新
     */
    fun loadOrderList(
        tabType: Int,
        nickname: String,
        isRefresh: Boolean,
        showLoading: Boolean = false,
        doctorId: String = ""
    ) {
        this.tabType = tabType
        this.nickname = nickname
        this.doctorId = doctorId
        // Example: the ALL tab asks for 50 rows per page, and every other tab asks for 1000.
        val pageSize = AiConsultTab.pageSize(tabType)
        if (isRefresh) {
            currentPage = 1
        }
        // The page is captured before launching, so the collector below uses the page this request
        // asked for even if currentPage changes meanwhile.
        val page = currentPage
        // Cancelling the earlier job stops a slower, older reply from overwriting the list that a
        // newer query produces.
        loadJob?.cancel()
        loadJob = launchUI {
            launchFlow(showLoading) {
                if (isLibTypeDoctor()) {
                    AI_API.counselReplyList(
                        tab = AiConsultTab.inquiryStatus(tabType),
                        nickname = nickname,
                        current_page = page,
                        per_page = pageSize
                    )
                } else {
                    // An empty array means the list is not filtered by doctor.
                    val doctorIds = if (doctorId.isNotEmpty()) {
                        arrayOf(doctorId)
                    } else {
                        emptyArray()
                    }
                    AI_API.counselReplyListAss(
                        tab = AiConsultTab.inquiryStatus(tabType),
                        nickname = nickname,
                        current_page = page,
                        per_page = pageSize,
                        doctor_id = doctorIds
                    )
                }
            }.onEmpty {
                // A thrown failure ends the flow without a reply; no message, the request has shown it.
                loadErrorLiveData.postValue("")
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    val data = it.data
                    if (data != null) {
                        val list = data.data ?: emptyList()
                        // A refresh or the first page replaces the list, and later pages append to
                        // what is held. Example: 50 rows held plus 50 new rows gives 100.
                        val newList = if (isRefresh || page <= 1) {
                            list
                        } else {
                            (orderListLiveData.value ?: emptyList()) + list
                        }
                        lastPage = data.last_page
                        loadedPage = page
                        // Example: page 2 with last_page 3 gives true, and page 3 gives false.
                        hasMoreLiveData.postValue((page < lastPage))
                        tabTotalsLiveData.postValue(data.ai_total to data.unread_total)
                        orderListLiveData.postValue(newList)
                    }
                }else if (403 == it.code){
                    // A 403 starts the login flow and then also falls through to the failure
                    // branch below, so a toast and an error post follow.
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                if (it.code != HttpCode.SUCCESS) {
                    // A failed load-more steps currentPage back, so it matches loadedPage again. A
                    // refresh leaves currentPage at 1.
                    if (!isRefresh) currentPage--
                    toast(it.message)
                    loadErrorLiveData.postValue(it.message)
                }
            }
        }
    }

    fun loadMore() {
        // lastPage starts at 1, so no further page is requested until a successful reply reports
        // more pages.
        if (loadedPage >= lastPage) {
            hasMoreLiveData.postValue(false)
            return
        }
        // The page after the last loaded one is requested, and loadOrderList reads currentPage when called.
        currentPage = loadedPage + 1
        loadOrderList(tabType, nickname, false, doctorId = doctorId)
    }
}
