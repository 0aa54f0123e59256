/*
 * Runs the home screen's network calls and turns their replies into view callbacks or RxBus
 * broadcasts, either typed events or bare integer codes. Most calls share one pipeline: build a
 * request from DyServiceFactory, bind it to the view lifecycle with getBindToLife, move it to
 * background and main threads with MyRxScheduler.ioMain, then handle it in a BaseObserver or a
 * pair of Consumers. The heaviest path is chatHistory. It pulls a page of server-side chat
 * history, drops messages the caller already holds, rebuilds each one as a Hyphenate EMMessage
 * with an image, voice, video or text body, imports them into the local chat store and signals the
 * outcome with codes 3015, 3016 or 3017. Two Disposable fields keep the conversation-list request
 * and the single-group reply-order request to one in flight each, because a new call disposes the
 * previous one.
 */
package com.sysavan.patient.ui.home

import android.app.Activity

import com.alibaba.android.arouter.launcher.ARouter
import com.sysavan.patient.net.DyServiceFactory
import com.sysavan.patient.utils.API
import com.sysavan.patient.utils.response
import com.sysavan.patient.utils.yes
import com.fh.baselib.entity.TxVideoRoomNum
import com.fh.baselib.entity.order.CounselReplyBean
import com.fh.baselib.event.CaseRemindEvent
import com.fh.baselib.event.ConversationListEvent
import com.fh.baselib.event.CounselReplyEvent
import com.fh.baselib.event.EndServiceEvent
import com.fh.baselib.event.FnumYnumEvent
import com.fh.baselib.event.PullMessageEvent
import com.fh.baselib.event.RemarkEvent
import com.fh.baselib.event.RemindInquiryEvent
import com.fh.baselib.event.RoomNumEvent
import com.fh.baselib.event.TxCheckNetworkEvent
import com.fh.baselib.event.UpdateStatusEvent
import com.fh.baselib.event.VideoRecordingScreenEvent
import com.fh.baselib.event.VideoStartEvent
import com.fh.baselib.event.WithdrawMessageEvent
import com.fh.baselib.event.YaotemptimesEvent
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.net.entity.BaseEntity
import com.dralerix.xbaselib.upload.UploadBean
import com.fh.baselib.utils.AppUtil
import com.fh.baselib.utils.CacheUtils
import com.fh.baselib.utils.GsonUtil
import com.fh.baselib.utils.LogUtil
import com.fh.baselib.utils.ToastUtil
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.fh.baselib.utils.rx.MyRxScheduler
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.easeui.ui.EaseConversationListFragment
import com.dralerix.common.bean.BeanStudent
import com.dralerix.common.bean.ChatMessageBean
import com.dralerix.common.bean.MdtRoomInfoBean
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.VisitPatientBean
import com.dralerix.prescription.bean.HomeGuideBean
import com.dralerix.xbaselib.event.PatientInfoEvent
import com.dralerix.xbaselib.event.GetPatientInfoSuccessEvent
import com.dralerix.xbaselib.net.AgainLogin
import com.sysavan.patient.common.AccountConfig
import com.hx.chat.ChatHelper

import cn.org.bjca.sdk.core.kit.BJCASDK
import cn.org.bjca.sdk.core.kit.YWXListener

import gorden.rxbus2.RxBus

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.io.File

/**
 * Uses mContext, view and getBindToLife without declaring them, so they come from the presenter
 * base class; view is read with ?. everywhere, so a detached view just drops results.
 */
class HomeMainPresenter : HomeMainContract.HomePresenter() {

    /**
     * Holds the latest getReplyOrder(hxgroupid, isEndService) request, which is disposed before
     * each new one so only the newest reply reaches the view.
     */
    private var replyOrderSubscription: Disposable? = null
    /**
     * Holds the latest getCounselReply request, replaced in the same dispose-then-assign way so
     * overlapping page loads cannot both save order lists.
     */
    private var subscription: Disposable? = null

    /**
     * Asks the service for upgrade information, passing the constant 1 and the installed version
     * code, and hands the result to the view.
     */
    override fun uploadApp() {
        LogUtil.i("App升级")
        DyServiceFactory
            .getService()
            .upload(1, AppUtil.getVersionCode(mContext))
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<UploadBean>() {
                override fun onSuccess(t: UploadBean?) {
                    view?.uploadAppSuccess(t!!)
                }
            })
    }

    /**
     * Pulls one page of history for event.conversationId starting at event.timeStamp and writes it
     * into the local Hyphenate database. Listeners learn the result only through RxBus codes: 3016
     * means no messages, 3017 means the first page was imported, and 3015 means a later page was
     * imported or the request failed.
     */
    override fun chatHistory(event: PullMessageEvent) {
        // Every terminal callback below sets this flag. If the stream completes without any of
        // them running, onComplete issues the same request again.
        var isLoaded = false
        DyServiceFactory
            .getService().chatHistory(event.conversationId, event.pid, event.timeStamp)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(object : BaseObserver<ChatMessageBean>() {
                override fun onSuccess(data: ChatMessageBean?) {
                    isLoaded = true
                    //消息列表
                    val messages = data?.message
                    //当前学生
                    var student: BeanStudent? = null
                    // Only the first student in studentInfo is used. It is broadcast under code
                    // 9027, and its hx_name later decides whether image ext attributes are copied.
                    val students = data?.studentInfo
                    if (!students.isNullOrEmpty()) {
                        student = students[0]
                        student?.let {
                            //发送学生信息
                            RxBus.get().send(9027, it)
                        }
                    }
                    // The two counters are always broadcast, even for an empty page, and fall back
                    // to 0 when the response body is null.
                    RxBus.get().send(FnumYnumEvent(data?.fnum ?: 0, data?.ynum ?: 0))
                    //处理消息数据
                    if (messages.isNullOrEmpty()) {
                        // An empty or missing message list imports nothing and sends only 3016,
                        // whatever the value of isFirstLoad.
                        RxBus.get().send(3016)
                    } else {
                        // The service doctor's id is compared with each record's sender to pick
                        // send or receive direction and to word recall placeholders.
                        val from = User.getServiceDoctor()
                        //去重
                        val messageBeans = messages
                            .filter { !event.allMesasageId.contains(it.msg_id) }
                        val emMessages = messageBeans
                            .map {
                                //消息类型
                                val messageType =
                                    when {
                                        it.isImg -> EMMessage.Type.IMAGE
                                        it.isVoice -> EMMessage.Type.VOICE
                                        it.isVideo -> EMMessage.Type.VIDEO
                                        else -> EMMessage.Type.TXT
                                    }
                                //消息
                                if (it.content.isNullOrEmpty()) {
                                    it.content = " "
                                }
                                //创建EM消息对象
                                val emMessage = if (it.from == from)
                                    EMMessage.createSendMessage(messageType)
                                else
                                    EMMessage.createReceiveMessage(messageType)
                                emMessage.from = it.from
                                emMessage.to = event.conversationId
                                emMessage.msgId = it.msg_id
                                emMessage.msgTime = it.timestamp.toLong()

                                // Every imported record is marked as a group-chat message that is
                                // already read and already delivered, so history never raises
                                // unread counts or shows a sending state.
                                emMessage.chatType = EMMessage.ChatType.GroupChat
                                emMessage.isUnread = false
                                emMessage.status = EMMessage.Status.SUCCESS
                                when {
                                //图片
                                    it.isImg ->
                                        Gson().fromJson(it.body_json, JsonObject::class.java)
                                            ?.let { bodyJson ->
                                                student?.apply {
                                                    // The image's ext attributes are copied only when
                                                    // the current student sent it. Boolean primitives
                                                    // stay booleans, other primitives become strings,
                                                    // and objects or arrays are stored as their JSON
                                                    // text.
                                                    if (!hx_name.isNullOrEmpty() && it.from == hx_name) {
                                                        (bodyJson.get("ext") as? JsonObject)?.let { ext ->
                                                            ext.keySet()?.forEach {
                                                                when (val keyJson = ext.get(it)) {
                                                                    is JsonPrimitive -> {
                                                                        if (keyJson.isBoolean) {
                                                                            emMessage.setAttribute(it, keyJson.asBoolean)
                                                                        } else {
                                                                            emMessage.setAttribute(it, keyJson.asString)
                                                                        }
                                                                    }
                                                                    else -> emMessage.setAttribute(it, keyJson.toString())
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // The record's body_json must contain a "bodies"
                                                // array whose first element is an object; only that
                                                // first element is read.
                                                val body = bodyJson.getAsJsonArray("bodies")[0] as JsonObject
                                                // The qnlink value is preferred as the remote URL.
                                                // When it is null, empty or the literal text "null",
                                                // the record's content is used instead.
                                                val originUrl = if (it.qnlink.isNullOrEmpty() || "null" == it.qnlink) null else it.qnlink
                                                val finalUrl = originUrl?: it.content
                                                // The file name is the last "/" segment of content,
                                                // so "img/2/p1.jpg" gives "p1.jpg", and content with
                                                // no "/" is used whole.
                                                val fileName = it.content.split("/").run { get(this.lastIndex) }
                                                val imageBody = EMImageMessageBody(File(fileName))
                                                imageBody.remoteUrl = finalUrl.toString()
                                                imageBody.thumbnailUrl = finalUrl.toString()
                                                imageBody.fileName = fileName

                                                // file_length and secret are copied only when the
                                                // key exists and is not JSON null; missing keys
                                                // leave the body's defaults.
                                                body.get("file_length")?.apply {
                                                    if (!isJsonNull) {
                                                        imageBody.fileLength = asLong
                                                    }
                                                }
                                                body.get("secret")?.apply {
                                                    if (!isJsonNull) {
                                                        imageBody.secret = toString()
                                                    }
                                                }
                                                // The local path is the app cache directory plus the
                                                // file name, and it doubles as the thumbnail path.
                                                // The PENDING status marks the file as not yet
                                                // downloaded.
                                                imageBody.localUrl = "${CacheUtils().getCacheDir(mContext)}${File.separator}$fileName"
                                                imageBody.thumbnailLocalPath = imageBody.localUrl
                                                imageBody.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.PENDING)
                                                emMessage.addBody(imageBody)

                                            }
                                //语音
                                    it.isVoice
                                    -> {
                                        // Voice records need "bodies"[0] to carry a numeric
                                        // "length", which is passed to the body as the voice
                                        // duration.
                                        val body = Gson().fromJson(it.body_json, JsonObject::class.java)
                                            .getAsJsonArray("bodies")[0] as JsonObject
                                        val originUrl = if (it.qnlink.isNullOrEmpty() || "null" == it.qnlink) null else it.qnlink
                                        val finalUrl = originUrl?: it.content
                                        val fileName = it.content.split("/").run { get(this.lastIndex) }
                                        val voiceBody = EMVoiceMessageBody(File(fileName), body.get("length").asInt)
                                        voiceBody.remoteUrl = finalUrl.toString()
                                        voiceBody.fileName = fileName
                                        body.get("file_length")?.apply {
                                            if (!isJsonNull) {
                                                voiceBody.fileLength = asLong
                                            }
                                        }
                                        body.get("secret")?.apply {
                                            if (!isJsonNull) {
                                                voiceBody.secret = toString()
                                            }
                                        }
                                        voiceBody.localUrl = "${CacheUtils().getCacheDir(mContext)}${File.separator}$fileName"
                                        emMessage.addBody(voiceBody)
                                    }
                                //视频
                                    it.isVideo -> {

                                        // Video records need "thumb", "length" and "file_length"
                                        // all present in "bodies"[0], because the constructor
                                        // reads them without null checks.
                                        val body = Gson().fromJson(it.body_json, JsonObject::class.java)
                                            .getAsJsonArray("bodies")[0] as JsonObject
                                        val originUrl = if (it.qnlink.isNullOrEmpty() || "null" == it.qnlink) null else it.qnlink
                                        val finalUrl = originUrl?: it.content
                                        val fileName = it.content.split("/").run { get(this.lastIndex) }
                                        val videoBody = EMVideoMessageBody(
                                            finalUrl,
                                            body.get("thumb").asString,
                                            body.get("length").asInt,
                                            body.get("file_length").asLong
                                        )
                                        videoBody.remoteUrl = finalUrl.toString()
                                        videoBody.fileName = fileName
                                        // thumb_secret and thumb override the constructor values
                                        // only when present and not JSON null.
                                        body.get("thumb_secret")?.apply {
                                            if (!isJsonNull) {
                                                videoBody.thumbnailSecret = asString
                                            }
                                        }
                                        body.get("thumb")?.apply {
                                            if (!isJsonNull) {
                                                videoBody.thumbnailUrl = asString
                                            }
                                        }
                                        // The local thumbnail path reuses the last "/" segment of
                                        // the thumbnail URL inside the cache directory, in the
                                        // same way as the video file.
                                        videoBody.localThumb =  "${CacheUtils().getCacheDir(mContext)}${File.separator}${videoBody.thumbnailUrl.split("/").run { get(this.lastIndex) }}"
                                        body.get("file_length")?.apply {
                                            if (!isJsonNull) {
                                                videoBody.fileLength = asLong
                                            }
                                        }
                                        body.get("secret")?.apply {
                                            if (!isJsonNull) {
                                                videoBody.secret = toString()
                                            }
                                        }
                                        videoBody.localUrl = "${CacheUtils().getCacheDir(mContext)}${File.separator}$fileName"
                                        emMessage.addBody(videoBody)
                                    }
                                //文字
                                    else -> {
                                        // Gson returns null for a null or empty body_json. In that
                                        // case the text message gets no body and no attributes.
                                        val bodyJson = Gson().fromJson(it.body_json, JsonObject::class.java)
                                        bodyJson?.apply {
                                            // A withdrawn message shows a placeholder worded by
                                            // sender, "you withdrew" for the doctor's own messages
                                            // and "the other side withdrew" otherwise, and is
                                            // tagged message_recall = true.
                                            if (it.is_backInfo) {
                                                if (it.from == from) {
                                                    emMessage.addBody(EMTextMessageBody("[您撤回了一条消息]"))
                                                } else {
                                                    emMessage.addBody(EMTextMessageBody("[对方撤回一条消息]"))
                                                }
                                                emMessage.setAttribute("message_recall", true)
                                                // For withdrawn text, each body's "msg" is read as
                                                // JSON text and its double quotes are stripped, so
                                                // "hi" in JSON becomes hi. Every quote inside the
                                                // text is removed too, and the last non-null msg
                                                // wins.
                                                if (it.isTxt) {
                                                    bodyJson.getAsJsonArray("bodies").forEach { infoMsg ->
                                                        val bodiesBodyJson = infoMsg.asJsonObject
                                                        val content = bodiesBodyJson.get("msg").toString()
                                                        if (content.isNotEmpty() && content != "null") {
                                                            it.content = content.replace("\"", "")
                                                        }
                                                    }
                                                    // The recovered original text is kept in
                                                    // message_recall_info. Withdrawn non-text records
                                                    // get only the placeholder and the flag.
                                                    emMessage.setAttribute("message_recall_info", it.content)
                                                }
                                            } else {
                                                // Normal text copies every ext attribute no matter
                                                // who sent it, unlike images, where copying depends
                                                // on the sender being the student.
                                                emMessage.addBody(EMTextMessageBody(it.content))
                                                (bodyJson.get("ext") as? JsonObject)?.let { ext ->
                                                    ext.keySet()?.forEach {
                                                        when (val keyJson = ext.get(it)) {
                                                            is JsonPrimitive -> {
                                                                if (keyJson.isBoolean) {
                                                                    emMessage.setAttribute(it, keyJson.asBoolean)
                                                                } else {
                                                                    emMessage.setAttribute(it, keyJson.asString)
                                                                }
                                                            }
                                                            else -> emMessage.setAttribute(it, keyJson.toString())
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                return@map emMessage
                            }
                        //消息写入数据库
                        EMClient.getInstance().chatManager().importMessages(emMessages)
                        // The completion code tells listeners whether this was the first page
                        // (3017) or a later one (3015).
                        if (event.isFirstLoad) {
                            RxBus.get().send(3017)
                        } else {
                            RxBus.get().send(3015)
                        }
                    }
                }

                // Both failure overloads and onError mark the page as handled and send 3015, the
                // same code as a later-page success; listeners cannot tell them apart by code.
                override fun onFail(data: BaseEntity<ChatMessageBean>) {
                    isLoaded = true
                    RxBus.get().send(3015)
                }

                override fun onError(t: Throwable) {
                    isLoaded = true
                    RxBus.get().send(3015)
                }

                override fun onFail(msg: String) {
                    isLoaded = true
                    RxBus.get().send(3015)
                }

                // Retries only when no success, failure or error callback ran, for example when
                // the stream completes empty. Each retry reuses the same event, so it asks for the
                // same page.
                override fun onComplete() {
                    super.onComplete()
                    if (!isLoaded) {
                        chatHistory(event)
                    }
                }
            })
    }

    /**
     * Loads one page of the conversation list for event.status. It clears the fragment's static
     * loadNetWorkData flag first and cancels any earlier page request still running.
     */
    override fun getCounselReply(event: CounselReplyEvent) {
        EaseConversationListFragment.loadNetWorkData = false
        subscription?.dispose()
        subscription = DyServiceFactory.service
            .counselReply(event.status, event.pageIndex)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(Consumer { data: BaseEntity<CounselReplyBean>? ->
                if (data != null) {
                    // Code 200 is processed on a new plain thread, so the order-list save and both
                    // broadcasts happen off the main thread.
                    if (data.code == 200) {
                        Thread {
                            data.data!!.run {
                                val orderList = this.data!!
                                if (orderList.isNotEmpty()) {
                                    // An empty order list is not saved, but the counts event and
                                    // code 9008 are still sent, so listeners refresh in both
                                    // cases.
                                    ChatHelper.getInstance().saveOrderList(orderList)
                                }
                                RxBus.get().send(ConversationListEvent(dtotal, wtotal, ftotal, has_student))
                                //回调
                                RxBus.get().send(9008)
                            }
                        }.start()
                    } else if (data.code == 70010 || data.code == 403) {
                        AgainLogin.againLogin(data.code)
                    }
                }
            }, Consumer { t: Throwable ->
                LogUtil.i("会话列表请求失败: ${t.message}")
            })
    }

    /**
     * Saves a patient remark, and on success broadcasts the new remark text under code 9009.
     */
    override fun updateRemark(event: RemarkEvent) {
        DyServiceFactory.service.updateRemark(event.pid, event.remark)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, true))
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(data: Any?) {
                    //回调
                    RxBus.get().send(9009, event.remark)
                }
            })
    }

    /**
     * Ends a revisit service for the doctor and patient pair, then tells the view which chat group
     * ended.
     */
    override fun endService(event: EndServiceEvent) {
        DyServiceFactory.service.revisitOver(event.doctor_id, event.patient_id)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, true))
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(data: Any?) {
                    view?.endServiceSuccess(event.hxgroupid)
                }
            })
    }

    /**
     * Does nothing when the event carries no order. Otherwise it sends the order's ids with the
     * new status and passes the original event back to the view.
     */
    override fun updateStatus(event: UpdateStatusEvent) {
        event.orderBean?.let {
            DyServiceFactory.service
                .updateStatus(it.register_orders_id, it.patient_id, event.status)
                .compose(getBindToLife())
                .compose(MyRxScheduler.ioMain(mContext, true))
                .subscribe(object : BaseObserver<Any>() {
                    override fun onSuccess(data: Any?) {
                        view?.updateStatusSuccess(event)
                    }
                })
        }
    }

    /**
     * Reports a video recording for the order, patient and conference ids; the reply is not used.
     */
    override fun videoRecordingScreen(event: VideoRecordingScreenEvent) {
        DyServiceFactory
            .getService()
            .videoRecordScreen(User.getToken(), event.orderid, event.pid, event.confrid)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, true))
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(data: Any?) {
                }
            })
    }

    /**
     * Reports that a video session started for the patient; the reply is not used.
     */
    override fun videoStartEvent(event: VideoStartEvent) {
        DyServiceFactory
            .getService()
            .videostart(User.getToken(), event.pid)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, true))
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(data: Any?) {
                }
            })
    }

    /**
     * Reports a network-check result for a video room. Every outcome is swallowed, so nothing is
     * shown or logged.
     */
    override fun txCheckNetworkEvent(event: TxCheckNetworkEvent) {
        DyServiceFactory
            .getService()
            .txchecknetwork(event.room_id, event.code, event.user_id, event.to_user_id)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain())
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(data: Any?) {
                }

                override fun onError(t: Throwable) {
                }

                override fun onFail(data: BaseEntity<Any>) {
                }

                override fun onFail(msg: String) {
                }
            })
    }

    override fun yaotemptimes(event: YaotemptimesEvent) {
        // The id is serialized to a JSON string before it is sent as the template-usage payload.
        val string = GsonUtil.GsonString(event.id)
        DyServiceFactory
            .getService()
            .yaotemptimes(User.getToken(), string)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(it: String?) {
                    LogUtil.i("模板使用频次接口回调成功")
                }

                override fun onFail(msg: String) {
                    LogUtil.i("模板使用频次接口回调失败")

                }

                override fun onError(t: Throwable) {
                    LogUtil.i("模板使用频次接口回调失败")

                }

                override fun onFail(data: BaseEntity<String>) {
                    LogUtil.i("模板使用频次接口回调失败")

                }
            })
    }

    /**
     * Tells the server a message was withdrawn. Success and every failure are only logged.
     */
    override fun updateMessage(event: WithdrawMessageEvent) {
        DyServiceFactory
            .getService()
            .updateMessage(event.msg_id)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(it: Any?) {
                    LogUtil.i("消息撤回接口回调成功")
                }

                override fun onFail(msg: String) {
                    LogUtil.i("消息撤回接口回调失败")
                }

                override fun onError(t: Throwable) {
                    LogUtil.i("消息撤回接口回调失败")
                }

                override fun onFail(data: BaseEntity<Any>) {
                    LogUtil.i("消息撤回接口回调失败")
                }
            })
    }

    /**
     * Asks the server to remind a patient to update a case record and confirms with a toast. Each
     * failure path logs and sends an analytics event with the doctor name, id, type and failure
     * detail, which requires mContext to be non-null.
     */
    override fun caseRemind(event: CaseRemindEvent) {
        DyServiceFactory
            .getService()
            .caseRemind(User.getToken(), event.id, event.type)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(it: Any?) {
                    ToastUtil.show("已提醒患者更新")
                }

                override fun onFail(msg: String) {
                    LogUtil.i("提醒患者上传资料接口回调失败")
                    UMengBuriedPoint.umengPointInfo(mContext!!, UMengBuriedPoint.event_Case, "case", "提醒患者更新接口请求失败，doctorName: ${User.getZname()} --id:${event.id} -- type:${event.type} -->msg: ${msg}")
                }

                override fun onError(t: Throwable) {
                    LogUtil.i("提醒患者上传资料接口回调失败")
                    UMengBuriedPoint.umengPointInfo(mContext!!, UMengBuriedPoint.event_Case, "case", "提醒患者更新接口请求失败，doctorName: ${User.getZname()} --id:${event.id} -- type:${event.type} -->e: ${t.message}")
                }

                override fun onFail(data: BaseEntity<Any>) {
                    LogUtil.i("提醒患者上传资料接口回调失败")
                    UMengBuriedPoint.umengPointInfo(mContext!!, UMengBuriedPoint.event_Case, "case", "提醒患者更新接口请求失败，doctorName: ${User.getZname()} --id:${event.id} -- type:${event.type} -->datamsg: ${data.errmsg}")
                }
            })
    }

    /**
     * Sends the device's Android id for a certificate check. The view is called only when the
     * reply has an "overRes" field, which is passed on as a string.
     */
    override fun getCaCheck() {
        DyServiceFactory
            .getService()
            .caCheck(AppUtil.getAndroidId(mContext))
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(object : BaseObserver<JsonObject>() {
                override fun onSuccess(data: JsonObject?) {
                    data?.get("overRes")?.asString?.let {
                        view?.getCaCheckSuccess(it)
                    }
                }
            })
    }

    /**
     * Queries how many people are in a video room; a null reply never reaches the view.
     */
    override fun getRoomSize(event: RoomNumEvent) {
        DyServiceFactory
            .getService()
            .roomnum(event.roomId)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, true))
            .subscribe(object : BaseObserver<TxVideoRoomNum?>() {
                override fun onSuccess(data: TxVideoRoomNum?) {
                    data?.let {
                        view?.getRoomSizeSuccess(it)
                    }
                }
            })
    }

    /**
     * Fetches items to re-sign through the API helper. When the reply is accepted and the BJCA SDK
     * reports PIN-exempt mode, it signs them at once; the listener ignores the outcome, and
     * mContext must be an Activity.
     */
    override fun caAgainPush() {
        API(this)
            .caAgainPush()
            .response { its ->
                its.yes { list ->
                    if (BJCASDK.getInstance().isPinExempt(mContext as Activity)) {
                        BJCASDK.getInstance().sign(mContext as Activity, AccountConfig.CLIENTID, list, YWXListener { })
                    }
                }
            }
    }

    /**
     * Sends an inquiry reminder and shows a success or retry toast; onError is left to the
     * BaseObserver default.
     */
    override fun inquiryRemind(event: RemindInquiryEvent) {
        DyServiceFactory
            .getService()
            .inquiryRemind(event.id, event.type)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(data: Any?) {
                    ToastUtil.show("已提醒患者更新")
                }

                override fun onFail(data: BaseEntity<Any>) {
                    ToastUtil.show("消息发送失败，请重试")
                }

                override fun onFail(msg: String) {
                    ToastUtil.show("消息发送失败，请重试")
                }
            })
    }

    /**
     * Fetches a pending multidisciplinary room notice and passes it to the view only when one is
     * returned.
     */
    override fun getMdtNotify() {
        DyServiceFactory
            .getService()
            .getMdtNotify()
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(object : BaseObserver<MdtRoomInfoBean?>() {
                override fun onSuccess(data: MdtRoomInfoBean?) {
                    data?.run { view?.getMdtNotifySuccess(this) }
                }
            })
    }

    /**
     * On success the order is saved in ChatHelper before the success event goes out, so listeners
     * can read it from there. Failure sends the message with empty group and patient ids.
     */
    override fun getPatientInfo(event: PatientInfoEvent) {
        DyServiceFactory
            .getService()
            .getPatientInfo(event.patient_id, event.user_info_id, event.doctor_patient_id)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(object : BaseObserver<OrderBean?>() {
                override fun onSuccess(data: OrderBean?) {
                    if (data != null) {
                        ChatHelper.getInstance().saveOrderBean(data)
                        RxBus.get().send(GetPatientInfoSuccessEvent(true, "", data.hxgroupid, data.pid))
                    }
                }

                override fun onFail(msg: String) {
                    RxBus.get().send(GetPatientInfoSuccessEvent(false, msg, "", ""))
                }
            })
    }

    /**
     * Looks up the reply order for one message's conversation. Unlike the overload below, this
     * request is not lifecycle-bound, not scheduled and not cancelled by later calls.
     */
    override fun getReplyOrder(message: EMMessage) {
        val hxid = arrayOf(message.conversationId())
        DyServiceFactory
            .getService()
            .counselReply(hxid)
            .subscribe(object : BaseObserver<CounselReplyBean?>() {
                override fun onSuccess(data: CounselReplyBean?) {
                    data?.run {
                        RxBus.get().send(ConversationListEvent(dtotal, wtotal, ftotal, has_student))
                        // The counts event is sent whenever the body is non-null, but only the
                        // first order reaches the view, and only if the list is non-empty.
                        if (!data.data.isNullOrEmpty()) {
                            view?.getReplyOrderSuccess(message, data.data[0])
                        }
                    }
                }

                override fun onFail(msg: String) {
                }
            })
    }

    /**
     * Fetches the reply order for one chat group, cancelling any previous such request so a stale
     * reply cannot arrive after a newer one.
     */
    override fun getReplyOrder(hxgroupid: String, isEndService: Boolean) {
        replyOrderSubscription?.dispose()
        replyOrderSubscription = DyServiceFactory
            .getService()
            .counselReply(arrayOf(hxgroupid))
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(Consumer { data: BaseEntity<CounselReplyBean>? ->
                if (data != null) {
                    // Code 200 forwards the body together with the group id and the end-service
                    // flag. Code 70010 routes to the login screen, and other codes are dropped.
                    if (data.code == 200) {
                        view?.getCounselReplySuccess(data.data!!, hxgroupid, isEndService)
                    } else if (data.code == 70010) {
                        ARouter.getInstance().build("/login/login").navigation()
                    }
                }
            }, Consumer { t: Throwable ->
                LogUtil.i("订单查询请求失败: ${t.message}")
            })
    }

    /**
     * Asks whether a home-screen guide applies to this doctor and app version, and passes any
     * guide to the view.
     */
    override fun checkGuide() {
        DyServiceFactory
            .getService()
            .checkGuide(User.getDoctorId(), AppUtil.getVersionName(mContext))
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(object : BaseObserver<HomeGuideBean?>() {
                override fun onSuccess(data: HomeGuideBean?) {
                    data?.run {
                        view?.checkGuideSuccess(this)
                    }
                }
            })
    }

    /**
     * Fetches the patients for the video-ended dialog; a null list never reaches the view.
     */
    override fun dialogVideoEndList() {
        DyServiceFactory
            .getService()
            .dialogVideoEndList()
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(object : BaseObserver<List<VisitPatientBean>?>() {
                override fun onSuccess(data: List<VisitPatientBean>?) {
                    data?.run {
                        view?.dialogVideoEndListSuccess(data)
                    }
                }
            })
    }
}
