/*
 * Runs the chat screen of one consultation order: it merges server history pages and live group
 * messages into one list, in which each message carries the timestamp of the message before it.
 * bindOrder stores the order, registers the IM listener, then starts the status and history
 * requests. Outgoing text, image and voice pass through a first-message gate. Until the doctor's
 * first message is recorded, the gate queues them, refreshes the status, may send a join tip, then
 * flushes the queue. Results reach the UI only through the LiveData fields, and most calls return
 * early until an order is bound.
 */
package com.quanonix.aichat.ui.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMMessage
import com.quanonix.aichat.bean.AiChatMessage
import com.quanonix.aichat.bean.AiChatTipType
import com.quanonix.aichat.bean.AiImMsgExt
import com.quanonix.aichat.bean.AiLastPsBean
import com.quanonix.aichat.bean.ConfirmAiPsBean
import com.quanonix.aichat.im.AiChatMessageParser
import com.quanonix.aichat.im.AiImHelper
import com.quanonix.aichat.net.AI_API
import com.dralerix.common.bean.OrderBean
import com.dralerix.prescription.config.UmengPointEventP
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.umengPoint
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.fh.baselib.net.HttpCode

class AiChatViewModel : BaseViewModel() {

    /**
     * The whole displayed list; every update replaces it with a new list rather than mutating the
     * old one.
     */
    val messagesLiveData = MutableLiveData<List<AiChatMessage>>(mutableListOf())
    val scrollToEndLiveData = MutableLiveData<Boolean>()
    /**
     * Tells the UI that a history request ended, failed or was refused, with the isLoadMore flag,
     * the hasMore flag and, after a finished load, the prepend count.
     */
    val historyLoadLiveData = MutableLiveData<HistoryLoadResult>()
    val toastLiveData = MutableLiveData<String?>()
    val endSuccessLiveData = MutableLiveData<Boolean>()
    /**
     * The fnum and ynum counts from the latest history page, which are also copied onto the order
     * as strings.
     */
    val countLiveData = MutableLiveData<Pair<Int, Int>>()
    val lastPsLiveData = MutableLiveData<AiLastPsBean>()
    val confirmAiPsLiveData = MutableLiveData<ConfirmAiPsBean>()

    /**
     * Set only by bindOrder; while it is null, the history, send-status, end and confirm calls do
     * nothing.
     */
    var orderBean: OrderBean? = null
        private set

    /**
     * Paging cursor, taken from the timestamp of the last message of the latest page; blank means
     * "start from now".
     */
    private var nextHistoryTimestamp: String = ""
    private var hasMore: Boolean = true
    private var listenerAdded: Boolean = false
    /**
     * The running history job; a new fetchHistory cancels it, and loadMoreHistory refuses to start
     * while it is active.
     */
    private var loadJob: Job? = null

    /** 最近一次 loadMore 新增到列表顶部的历史条数 */
    private var pendingPrependCount: Int = 0

    /** 最近一次 lastAiPs 返回的 aiPsStatus，0=无AI处方 */
    private var aiPsStatus: Int = -1

    /** doctorFirstMsgStatus：1=首条消息已发出(真人可直接发)，2=需先 fetchLastAiPs+firstMsg */
    private var doctorFirstMsgStatus: Int = 2

    /**
     * True while a gate status fetch or join-tip send is in flight, so concurrent sends only queue
     * and do not start a second round.
     */
    private var firstMsgGateBusy: Boolean = false
    /**
     * Sends waiting for the first-message gate, run in arrival order by flushPendingSends.
     */
    private val pendingSends = mutableListOf<() -> Unit>()

    /** 医生是否已开过 AI 处方 */
    fun hasAiPrescription(): Boolean = aiPsStatus != 0 && aiPsStatus != -1

    /** 确认AI处方按钮是否可点击 */
    fun isConfirmedClickable(): Boolean {
        // A doctor can confirm at status 2 or 3; any other role only at status 2.
        return if (isLibTypeDoctor()) aiPsStatus == 2 || aiPsStatus == 3 else aiPsStatus == 2
    }

    /**
     * The delayed reload after a plan card; keeping it lets a newer card cancel and restart it.
     */
    private var planReloadJob: Job? = null

    /**
     * Handles only messages whose conversation id equals the bound order's group id.
     */
    private val messageListener = object : EMMessageListener {
        override fun onMessageReceived(messages: List<EMMessage>) {
            val groupId = orderBean?.hxgroupid ?: ""
            if (groupId.isBlank()) return
            val relevant = messages.filter { it.conversationId() == groupId }
            if (relevant.isEmpty()) return
            // If any message in the batch is a plan status card, the whole list is reloaded, and
            // none of that batch is appended one by one.
            if (relevant.any { AiChatMessageParser.isPlanStatusCard(it) }) {
                reloadHistoryAfterPlanCard()
            } else {
                relevant.forEach { emMessage ->
                    AiChatMessageParser.fromEmMessage(emMessage)?.let { appendMessage(it) }
                }
            }
            // Runs after handling, so messages shown here are also marked read.
            AiImHelper.markAllAsRead(groupId)
        }

        override fun onCmdMessageReceived(messages: List<EMMessage>) {}
        override fun onMessageRead(messages: List<EMMessage>) {}
        override fun onMessageDelivered(messages: List<EMMessage>) {}
        override fun onMessageRecalled(messages: List<EMMessage>) {}
        override fun onMessageChanged(message: EMMessage, change: Any) {}
    }

    /** 处方计划卡片 → 延迟刷历史 */
    private fun reloadHistoryAfterPlanCard() {
        // Cancelling first means a burst of cards causes a single reload, one second after the
        // last card.
        planReloadJob?.cancel()
        planReloadJob = viewModelScope.launch {
            delay(1000)
            // Resets paging and reloads from now without a loading indicator, then refreshes the
            // prescription status.
            loadHistory(false)
            fetchLastAiPs()
        }
    }

    fun bindOrder(order: OrderBean) {
        orderBean = order
        // Marks the group read before the listener is attached.
        AiImHelper.markAllAsRead(order.hxgroupid)
        addImListener()
        // 先获取 lastAiPs(aiPsStatus + doctorFirstMsgStatus)，再加载历史
        fetchLastAiPs()
        loadHistory()
    }

    /**
     * Starts a fresh load that replaces the list, so the cursor and hasMore are reset first.
     */
    fun loadHistory(showLoading: Boolean = true) {
        hasMore = true
        nextHistoryTimestamp = ""
        fetchHistory(System.currentTimeMillis().toString(), isLoadMore = false, showLoading = showLoading)
    }

    fun loadMoreHistory() {
        // These early exits still post a result, so the UI can stop its refresh indicator: (true,
        // false) means nothing more, (true, true) means busy.
        if (!hasMore) {
            historyLoadLiveData.postValue(HistoryLoadResult(true, false))
            return
        }
        if (loadJob?.isActive == true) {
            historyLoadLiveData.postValue(HistoryLoadResult(true, true))
            return
        }
        // A blank cursor falls back to the current time.
        fetchHistory(nextHistoryTimestamp.ifBlank { System.currentTimeMillis().toString() }, isLoadMore = true)
    }

    /**
     * Read-and-reset: a second call returns 0 until another load-more finishes.
     */
    fun consumePrependCount(): Int {
        val count = pendingPrependCount
        pendingPrependCount = 0
        return count
    }

    /**
     * A first page shows the loading indicator by default; a load-more does not.
     */
    private fun fetchHistory(timeStamp: String, isLoadMore: Boolean, showLoading: Boolean = !isLoadMore) {
        val order = orderBean ?: return
        val groupId = order.hxgroupid ?: ""
        val patientId = order.patient_id ?: ""
        val doctorId = order.doctor_id ?: ""
        // Without a group or patient id no request is made; a toast and a result are posted
        // instead.
        if (groupId.isBlank() || patientId.isBlank()) {
            toastLiveData.postValue("会话信息不完整")
            historyLoadLiveData.postValue(HistoryLoadResult(isLoadMore, hasMore))
            return
        }
        loadJob?.cancel()
        loadJob = launchUI {
            var pageTimestamp = timeStamp
            var pageIsLoadMore = isLoadMore
            var pageShowLoading = showLoading
            var keepLoading = true
            // A load-more builds on the shown list, while a fresh load starts empty so the old
            // list is dropped.
            var displayed = if (pageIsLoadMore) messagesLiveData.value.orEmpty() else emptyList()
            var prependTotal = 0
            // 可见消息过少且还有更多时，继续自动加载下一页
            while (keepLoading) {
                var finished = false
                launchFlow(showLoading = pageShowLoading) {
                    if (isLibTypeDoctor()) {
                        AI_API.chatHistory(groupId, patientId, pageTimestamp)
                    } else {
                        AI_API.chatHistoryAss(groupId, patientId, pageTimestamp, doctorId)
                    }
                }.collect { resp ->
                    finished = true
                    if (resp.code == HttpCode.SUCCESS && resp.data != null) {
                        val data = resp.data!!
                        val messageList = data.message.orEmpty()
                        val nextTs = messageList.lastOrNull()?.timestamp?.trim() ?: ""
                        val parsed = AiChatMessageParser.parseHistory(messageList)
                        // A load-more rereads the live list, so messages appended by the listener
                        // during the request are kept.
                        val current = if (pageIsLoadMore) messagesLiveData.value.orEmpty() else displayed
                        val merged = mergeHistoryPage(current, parsed, loadMore = pageIsLoadMore)
                        displayed = merged.first
                        prependTotal += merged.second
                        messagesLiveData.value = displayed.toMutableList()
                        // The cursor must move: an empty page, a blank last timestamp or a cursor
                        // equal to the one requested ends paging and prevents an endless loop.
                        hasMore = messageList.isNotEmpty() && nextTs.isNotBlank() && nextTs != pageTimestamp
                        if (hasMore) {
                            nextHistoryTimestamp = nextTs
                        }
                        order.fnum = data.fnum.toString()
                        order.ynum = data.ynum.toString()
                        countLiveData.postValue(data.fnum to data.ynum)
                        val needAutoLoadMore = displayed.size <= MIN_VISIBLE_COUNT && hasMore
                        if (needAutoLoadMore) {
                            pageTimestamp = nextHistoryTimestamp
                            pageIsLoadMore = true
                            pageShowLoading = false
                        } else {
                            keepLoading = false
                            // This passes the original isLoadMore, not pageIsLoadMore, so a fresh
                            // load that paged on its own still scrolls to the end and reports a
                            // prepend count of 0.
                            finishHistoryLoad(isLoadMore, prependTotal)
                        }
                    } else {
                        // A 403 code starts the re-login flow.
                        if (403 == resp.code) {
                            "BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效".sendAgainLoginMsg()
                            AgainLogin.againLogin(resp.code)
                        }
                        keepLoading = false
                        historyLoadLiveData.postValue(HistoryLoadResult(isLoadMore, hasMore))
                    }
                }
                // If the flow ends without emitting, the loop stops and a result is still posted.
                if (!finished) {
                    keepLoading = false
                    historyLoadLiveData.postValue(HistoryLoadResult(isLoadMore, hasMore))
                }
            }
        }
    }

    /**
     * A fresh load clears the prepend count and requests a scroll to the end; a load-more stores
     * the count for consumePrependCount.
     */
    private fun finishHistoryLoad(isLoadMore: Boolean, prependCount: Int) {
        if (isLoadMore) {
            pendingPrependCount = prependCount
        } else {
            pendingPrependCount = 0
            scrollToEndLiveData.postValue(true)
        }
        historyLoadLiveData.postValue(HistoryLoadResult(isLoadMore, hasMore, pendingPrependCount))
    }

    /** 合并历史分页结果，loadMore 时仅保留当前列表中不存在的旧消息 */
    private fun mergeHistoryPage(
        current: List<AiChatMessage>,
        parsed: List<AiChatMessage>,
        loadMore: Boolean
    ): Pair<List<AiChatMessage>, Int> {
        if (!loadMore) {
            // A fresh page replaces the list outright, so the prepend count is 0.
            return withTimeGaps(parsed) to 0
        }
        // Messages with a blank msgId never match, so they are always kept as new.
        val existingIds = current.map { it.msgId }.filter { it.isNotBlank() }.toHashSet()
        val olderOnly = parsed.filter { old ->
            old.msgId.isBlank() || !existingIds.contains(old.msgId)
        }
        if (olderOnly.isEmpty()) {
            // If nothing new arrived, the current list is returned unchanged with a count of 0.
            return current to 0
        }
        // Older messages go before the current ones, and inquiry-step cards are deduped across the
        // join before the gaps are recomputed.
        val mergedList = withTimeGaps(
            AiChatMessageParser.dedupeInquiryStepCards(olderOnly + current)
        )
        // The index of the first message that was already shown equals the count of items added
        // above it. For example, 3 new older messages before [a, b] give 3; if no shown id is
        // found, the result is 0.
        val insertedAtFront = mergedList.indexOfFirst { it.msgId.isNotBlank() && existingIds.contains(it.msgId) }
            .let { if (it >= 0) it else 0 }
        return mergedList to insertedAtFront
    }

    fun sendText(content: String) {
        // The trimmed text is what gets sent; text that is blank after trimming is ignored.
        val text = content.trim()
        if (text.isEmpty()) return
        ensureDoctorFirstMsgThen { doSendText(text) }
    }

    fun sendImage(filePath: String) {
        if (filePath.isBlank()) return
        ensureDoctorFirstMsgThen { doSendImage(filePath) }
    }

    fun sendVoice(filePath: String, length: Int) {
        if (filePath.isBlank()) return
        ensureDoctorFirstMsgThen { doSendVoice(filePath, length) }
    }

    // ============ lastAiPs / firstMsg ============

    fun fetchLastAiPs(onDone: ((success: Boolean) -> Unit)? = null) {
        val id = registerOrderId()
        if (id.isBlank()) { onDone?.invoke(false); return }
        launchUI {
            var hasResponse = false
            launchFlow(showLoading = false) {
                if (isLibTypeDoctor()) AI_API.lastAiPs(id) else AI_API.lastAiPsAss(id)
            }.collect { resp ->
                hasResponse = true
                if (resp.code == HttpCode.SUCCESS && resp.data != null) {
                    applyLastPs(resp.data!!)
                    onDone?.invoke(true)
                } else {
                    if (403 == resp.code) {
                        "BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效".sendAgainLoginMsg()
                        AgainLogin.againLogin(resp.code)
                    }
                    onDone?.invoke(false)
                }
            }
            if (!hasResponse) onDone?.invoke(false)
        }
    }

    /** 医生发首条消息 */
    private fun firstMsg() {
        // Fire-and-forget: the response is collected and ignored.
        val id = registerOrderId()
        launchUI {
            launchFlow(showLoading = false) { AI_API.aiDoctorFirstMsg(id) }
                .collect {}
        }
    }

    // ============ IM send ============

    private fun doSendText(text: String) {
        val groupId = orderBean?.hxgroupid ?: ""
        // On success the sent message is appended at once; the msgId check in appendMessage stops
        // a second copy of the same message.
        AiImHelper.sendText(groupId, text) { emMessage, error ->
            if (error != null) {
                toastLiveData.postValue(error)
                return@sendText
            }
            emMessage?.let { msg ->
                AiChatMessageParser.fromEmMessage(msg)?.let { appendMessage(it) }
            }
        }
    }

    private fun doSendImage(filePath: String) {
        val groupId = orderBean?.hxgroupid ?: ""
        // Same flow as doSendText, but for an image file.
        AiImHelper.sendImage(groupId, filePath) { emMessage, error ->
            if (error != null) {
                toastLiveData.postValue(error)
                return@sendImage
            }
            emMessage?.let { msg ->
                AiChatMessageParser.fromEmMessage(msg)?.let { appendMessage(it) }
            }
        }
    }

    private fun doSendVoice(filePath: String, length: Int) {
        val groupId = orderBean?.hxgroupid ?: ""
        // Same flow as doSendText, with the voice length passed through.
        AiImHelper.sendVoice(groupId, filePath, length) { emMessage, error ->
            if (error != null) {
                toastLiveData.postValue(error)
                return@sendVoice
            }
            emMessage?.let { msg ->
                AiChatMessageParser.fromEmMessage(msg)?.let { appendMessage(it) }
            }
        }
    }

    /** 确保 doctorFirstMsg 已执行，失败时 toast */
    private fun ensureDoctorFirstMsgThen(action: () -> Unit) {
        // Status 1 means no gate is needed: the action runs at once.
        if (doctorFirstMsgStatus == 1) {
            action()
            return
        }
        pendingSends.add(action)
        // Only the first queued send starts the status fetch; later sends wait in the queue.
        if (firstMsgGateBusy) return
        firstMsgGateBusy = true
        fetchLastAiPs { ok ->
            when {
                // A failed status fetch drops every queued send and shows one toast.
                !ok -> {
                    firstMsgGateBusy = false
                    pendingSends.clear()
                    toastLiveData.postValue("发送失败，请稍后重试")
                }
                doctorFirstMsgStatus == 1 -> flushPendingSends()
                else -> sendDoctorJoinTipThenFlush()
            }
        }
    }

    private fun sendDoctorJoinTipThenFlush() {
        val groupId = orderBean?.hxgroupid ?: ""
        // The ext marks the text as a doctor-join tip, not as ordinary chat.
        val ext = AiImMsgExt().apply {
            tip = true
            tipStatusType = AiChatTipType.DOCTOR_JOIN
        }
        val tipText = "———  以下由医生本人与你沟通  ———"
        AiImHelper.sendText(groupId, tipText, ext) { emMessage, error ->
            if (error != null) {
                // If the tip fails, the gate reopens and the queued sends are dropped.
                firstMsgGateBusy = false
                pendingSends.clear()
                toastLiveData.postValue(error)
                return@sendText
            }
            emMessage?.let { msg ->
                umengPoint(UmengPointEventP.event_Ai_Doctor_Send_First_Msg, "sendFirst", "真人医生发送的第一条消息")
                // Records the first message on the server and logs an analytics point, only when
                // the tip message object is present.
                firstMsg()
                AiChatMessageParser.fromEmMessage(msg)?.let { appendMessage(it) }
            }
            // Set locally even when no message object came back, so later sends skip the gate and
            // applyLastPs cannot lower it.
            doctorFirstMsgStatus = 1
            flushPendingSends()
        }
    }

    private fun flushPendingSends() {
        // The queue is copied and cleared, and the gate is reopened before any action runs, so
        // actions that send again pass through the gate directly instead of re-queueing.
        val actions = pendingSends.toList()
        pendingSends.clear()
        firstMsgGateBusy = false
        actions.forEach { it.invoke() }
    }

    private fun applyLastPs(data: AiLastPsBean) {
        aiPsStatus = data.aiPsStatus
        // Once the status is 1, it stays 1; only lower values are taken from the server.
        if (doctorFirstMsgStatus != 1) {
            doctorFirstMsgStatus = data.doctorFirstMsgStatus
        }
        lastPsLiveData.postValue(data)
    }

    private fun registerOrderId(): String {
        val order = orderBean ?: return ""
        // Prefers register_orders_id and falls back to id when it is blank; returns an empty
        // string when no order is bound.
        return order.register_orders_id.orEmpty().ifBlank { order.id.orEmpty() }
    }

    // ============ End Consult ============

    fun endConsult() {
        val order = orderBean ?: return
        // Status "8" counts as ended; setting it on success below makes a repeat call only toast.
        if (order.inquiry_status == "8") {
            toastLiveData.postValue("服务已结束，请勿重新结束")
            return
        }
        launchUI {
            launchFlow(showLoading = true) {
                AI_API.revisitOver(
                    order.doctor_id,
                    order.patient_id,
                    order.register_orders_id
                )
            }.collect { resp ->
                if (resp.code == HttpCode.SUCCESS && resp.data != null) {
                    order.inquiry_status = "8"
                    endSuccessLiveData.postValue(true)
                    toastLiveData.postValue("已结束问诊")
                } else {
                    if (403 == resp.code) {
                        "BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效".sendAgainLoginMsg()
                        AgainLogin.againLogin(resp.code)
                    }
                    // A success code with null data posts nothing.
                    if (resp.code != HttpCode.SUCCESS) {
                        toastLiveData.postValue(resp.message ?: "结束问诊失败")
                    }
                }
            }
        }
    }

    // ============ Confirm Ai Prescription ============

    /**
     * 确认AI处方
     */
    fun confirmAiPs(isCard: Boolean) {
        val order = orderBean ?: return
        launchUI {
            launchFlow(showLoading = true) {
                if (isLibTypeDoctor()) {
                    AI_API.confirmAiPs(order.id)
                } else {
                    AI_API.assConfirmAiPs(order.id, order.doctor_id)
                }
            }.collect { resp ->
                if (resp.code == HttpCode.SUCCESS && resp.data != null) {
                    // isCard is copied onto the response so the observer knows which control
                    // started the confirmation.
                    val data = resp.data!!.also { it.isCard = isCard }
                    confirmAiPsLiveData.postValue(data)
                } else {
                    if (403 == resp.code) {
                        "BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效".sendAgainLoginMsg()
                        AgainLogin.againLogin(resp.code)
                    }
                    if (resp.code != HttpCode.SUCCESS) {
                        toastLiveData.postValue(resp.message)
                    }
                }
            }
        }
    }

    // ============ internal list ops ============

    // On the main thread (at once when already there), setting the list, so that consecutive
    // appends see each other.
    private fun appendMessage(message: AiChatMessage) = launchUI {
        val list = (messagesLiveData.value ?: emptyList()).toMutableList()
        // A message whose non-blank msgId is already in the list is skipped.
        if (list.any { it.msgId == message.msgId && message.msgId.isNotBlank() }) return@launchUI
        val last = list.lastOrNull()
        // The prevTimestamp set here is recomputed by withTimeGaps right after.
        list.add(message.copy(prevTimestamp = last?.timestamp ?: -1L))
        messagesLiveData.value = withTimeGaps(AiChatMessageParser.dedupeInquiryStepCards(list))
        scrollToEndLiveData.value = true
    }

    /**
     * Each copy gets the timestamp of the message before it, and the first gets -1; for example,
     * timestamps [100, 250, 400] give [-1, 100, 250].
     */
    private fun withTimeGaps(messages: List<AiChatMessage>): MutableList<AiChatMessage> {
        val result = mutableListOf<AiChatMessage>()
        messages.forEachIndexed { index, message ->
            val previousTs = if (index == 0) -1L else messages[index - 1].timestamp
            result.add(message.copy(prevTimestamp = previousTs))
        }
        return result
    }

    private fun addImListener() {
        // Idempotent, so the listener is never registered twice.
        if (listenerAdded) return
        AiImHelper.addMessageListener(messageListener)
        listenerAdded = true
    }

    override fun onCleared() {
        // Unregisters the listener only if it was added.
        if (listenerAdded) {
            AiImHelper.removeMessageListener(messageListener)
            listenerAdded = false
        }
        super.onCleared()
    }

    companion object {
        /**
         * Auto-paging goes on while the shown list holds this many messages or fewer.
         */
        private const val MIN_VISIBLE_COUNT = 10
    }
}
