/*
 * Loads one page of a conversation's stored chat history from the server, turns each server
 * message into an EMMessage and imports the page into the local chat store. It also fetches the
 * member list of a schedule and sends room state changes. Each request uses the same chain: the
 * service call, getBindToLife, then MyRxScheduler.ioMain, and a BaseObserver whose callbacks
 * report to the contract's view. The history path ends each page with one of three view callbacks,
 * chosen by whether the page was empty, whether it was a first load and whether the request
 * failed. The presenter keeps no state between calls, and view and mContext come from the base
 * class.
 */
package com.tencent.liteav.trtccalling.ui.videocall.mdt

import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.net.TxServiceFactory
import com.fh.baselib.net.entity.BaseEntity
import com.fh.baselib.utils.CacheUtils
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
import com.dralerix.common.bean.ChatMessageBean
import com.dralerix.common.bean.MdtMemberBean
import java.io.File

/**
 * Each override only starts a request. Results reach the view later, through the observer
 * callbacks, so no method here returns data to its caller.
 */
class MdtVideoPresenter : MdtVideoContract.MdtVideoPresenter() {
    /**
     * Fetches one history page for conversationId starting at timeStamp and imports only the
     * messages whose ids are not in allMesasageId. isFirstLoad matters only after a non-empty
     * page, where it picks between the two server-finish callbacks. An empty page or a failure
     * ignores it.
     */
    override fun chatAssistantHistory(
        conversationId: String,
        timeStamp: String,
        allMesasageId: List<String>,
        isFirstLoad: Boolean
    ) {
        // Every outcome callback sets this flag. If the stream completes before any of them has
        // run, onComplete issues the same request again with the same arguments.
        var isLoaded = false
        // The same ioMain flag, false, is passed here and in getUserList, while updateState passes
        // true. What the flag does is decided inside MyRxScheduler.
        TxServiceFactory.getService().chatHistory(conversationId, timeStamp)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(object : BaseObserver<ChatMessageBean>() {
                // The whole message list is built synchronously in this callback. An exception
                // while converting any one message stops the method before importMessages and the
                // finish callbacks, so nothing from that page is imported from here.
                override fun onSuccess(t: ChatMessageBean?) {
                    isLoaded = true
                    var msgList = t?.message
                    // A null or empty page ends with loadMsgFinish, not with the server-finish
                    // callbacks used below.
                    if (msgList.isNullOrEmpty()) {
                        view?.loadMsgFinish()
                    } else {
                        // Holds the converted messages handed to importMessages in one call. The
                        // element type is nullable only because emMsg is declared nullable.
                        val emMessageList = ArrayList<EMMessage?>()
                        // Compared with each message's from field twice: once to choose sent or
                        // received, and once to choose which recall notice text to show.
                        val serviceDoctor = User.getServiceDoctor()
                        var filterMsgList: MutableList<ChatMessageBean> = ArrayList()
                        msgList?.let {
                            for (messageBean in it) {
                                // A message whose msg_id is already in allMesasageId is dropped,
                                // so a page that overlaps stored history imports nothing twice. If
                                // every message is dropped, an empty list is imported and the
                                // finish callback still fires.
                                if (!allMesasageId.contains(messageBean.msg_id)) {
                                    filterMsgList.add(messageBean)
                                }
                            }
                        }
                        // map keeps order and size, so the list has one EMMessage per filtered
                        // message, in the order the server returned them.
                        filterMsgList.map { msg ->
                            val type = when {
                                // The media flags are checked in this order, so a message flagged
                                // both image and voice becomes IMAGE. Recall handling sits only in
                                // the final text branch, so it applies only to messages with none
                                // of the three media flags.
                                msg.isImg -> EMMessage.Type.IMAGE
                                msg.isVoice -> EMMessage.Type.VOICE
                                msg.isVideo -> EMMessage.Type.VIDEO
                                else -> EMMessage.Type.TXT
                            }
                            // This keeps content non-empty for the split and the text body below.
                            // A text message whose bodies carry no usable "msg" ends up as a
                            // single space.
                            if (msg.content.isNullOrEmpty()) {
                                msg.content = " "
                            }
                            // Own messages are imported as sent, all others as received
                            val emMsg: EMMessage? = if (msg.from == serviceDoctor) {
                                EMMessage.createSendMessage(type)
                            } else {
                                EMMessage.createReceiveMessage(type)
                            }
                            // to is set to the conversation id rather than to a user, which
                            // matches the GroupChat chat type set below.
                            emMsg?.from = msg.from
                            emMsg?.to = conversationId
                            emMsg?.msgId = msg.msg_id
                            // timestamp must parse as a Long. A non-numeric value throws inside
                            // onSuccess.
                            emMsg?.msgTime = msg.timestamp.toLong()
                            // Messages are imported as delivered, read group messages, so they
                            // show neither as pending nor as unread.
                            emMsg?.chatType = EMMessage.ChatType.GroupChat
                            emMsg?.isUnread = false
                            emMsg?.status = EMMessage.Status.SUCCESS
                            // Each branch adds at most one body. When the image or text body_json
                            // parses to null, the message is still imported, but with no body.
                            emMsg?.let {
                                if (msg.isImg) {
                                    // Gson returns null for a null or empty body_json, and the
                                    // ?.let below then skips the whole image body.
                                    val body = Gson().fromJson(
                                        msg.body_json,
                                        JsonObject::class.java
                                    )
                                    // Only the first element of "bodies" is read. The array must
                                    // exist and hold at least one object, or the lookup or the
                                    // cast throws.
                                    body?.let { json ->
                                        val body = json.getAsJsonArray("bodies")
                                            .get(0) as JsonObject
                                        // qnlink wins unless it is empty or the literal text
                                        // "null". In that case content serves as the remote link.
                                        val link =
                                            (if (msg.qnlink.isNullOrEmpty() || msg.qnlink == "null") {
                                                null
                                            } else {
                                                msg.qnlink
                                            }) ?: msg.content
                                        // Only the last path segment is kept, so "img/2/a.jpg"
                                        // gives "a.jpg". Content without any "/" is used whole.
                                        val localPath = msg.content.split("/").last()
                                        // The File holds only the bare file name. The full local
                                        // location is set later through localUrl.
                                        var imgMsg =
                                            EMImageMessageBody(File(localPath))
                                        // The full image and its thumbnail share one remote link,
                                        // and toString is used because link has a nullable type.
                                        imgMsg?.remoteUrl = link.toString()
                                        imgMsg?.thumbnailUrl = link.toString()
                                        imgMsg?.fileName = localPath
                                        // file_length and secret are optional. A missing key or a
                                        // JSON null leaves the value the body already has.
                                        if (body["file_length"] != null && !body["file_length"].isJsonNull) {
                                            imgMsg?.fileLength = body["file_length"].asLong
                                        }
                                        if (body["secret"] != null && !body["secret"].isJsonNull) {
                                            imgMsg?.secret = body["secret"].asString
                                        }
                                        // The local copy is expected in the cache dir under the
                                        // same file name. The thumbnail points at that same file,
                                        // and the body is marked as not yet downloaded.
                                        imgMsg.localUrl =
                                            CacheUtils().getCacheDir(mContext) + File.separator + localPath
                                        imgMsg.thumbnailLocalPath = imgMsg.localUrl
                                        imgMsg?.downloadStatus =
                                            EMFileMessageBody.EMDownloadStatus.PENDING
                                        it.addBody(imgMsg)
                                    }
                                } else if (msg.isVoice) {
                                    // Link and file name follow the same rules as the image
                                    // branch: qnlink unless it is empty or "null", otherwise
                                    // content, and the last path segment of content as the name.
                                    val json = Gson().fromJson(
                                        msg.body_json,
                                        JsonObject::class.java
                                    )
                                    val body =
                                        json.getAsJsonArray("bodies").get(0) as JsonObject
                                    val link =
                                        (if (msg.qnlink.isNullOrEmpty() || msg.qnlink == "null") {
                                            null
                                        } else {
                                            msg.qnlink
                                        }) ?: msg.content
                                    val localPath = msg.content.split("/").last()
                                    // Voice bodies must carry "length", or the !! throws. Unlike
                                    // the image branch, a null parsed json is not guarded here.
                                    var videoMsg =
                                        EMVoiceMessageBody(
                                            File(localPath),
                                            body["length"]!!.asInt
                                        )
                                    videoMsg?.remoteUrl = link.toString()
                                    videoMsg?.fileName = localPath
                                    if (body["file_length"] != null && !body["file_length"].isJsonNull) {
                                        videoMsg?.fileLength = body["file_length"].asLong
                                    }
                                    if (body["secret"] != null && !body["secret"].isJsonNull) {
                                        videoMsg?.secret = body["secret"].asString
                                    }
                                    // Unlike the image branch, no thumbnail path and no download
                                    // status are set. Only the cache-dir file path is recorded.
                                    videoMsg.localUrl =
                                        CacheUtils().getCacheDir(mContext) + File.separator + localPath
                                    it.addBody(videoMsg)
                                } else if (msg.isVideo) {
                                    // The video branch reads the first "bodies" entry the same way
                                    // and resolves link and localPath with the same
                                    // qnlink-or-content rule.
                                    val json = Gson().fromJson(
                                        msg.body_json,
                                        JsonObject::class.java
                                    )
                                    val body =
                                        json.getAsJsonArray("bodies").get(0) as JsonObject
                                    val link =
                                        (if (msg.qnlink.isNullOrEmpty() || msg.qnlink == "null") {
                                            null
                                        } else {
                                            msg.qnlink
                                        }) ?: msg.content
                                    val localPath = msg.content.split("/").last()
                                    // Video bodies must carry "thumb", "length" and "file_length".
                                    // A missing key fails here, before the optional checks below
                                    // run.
                                    var videoMsg =
                                        EMVideoMessageBody(
                                            link,
                                            body["thumb"].asString,
                                            body["length"].asInt,
                                            body["file_length"].asLong
                                        )
                                    // remoteUrl gets the same link already passed to the
                                    // constructor. fileName is the last segment of content, so
                                    // "v/9.mp4" gives "9.mp4".
                                    videoMsg?.remoteUrl = link.toString()
                                    videoMsg?.fileName = localPath
                                    if (body["thumb_secret"] != null && !body["thumb_secret"].isJsonNull) {
                                        videoMsg?.thumbnailSecret =
                                            body["thumb_secret"].asString
                                    }
                                    // The constructor above already read thumb and file_length
                                    // with asString and asLong, and a missing or JSON-null key
                                    // would have thrown there. Once construction succeeds, this
                                    // check and the file_length check below therefore find both
                                    // keys present.
                                    if (body["thumb"] != null && !body["thumb"].isJsonNull) {
                                        videoMsg?.thumbnailUrl = body["thumb"].asString
                                    }
                                    // The local thumbnail path is the last segment of thumbnailUrl
                                    // inside the cache dir: ".../t/v.jpg" gives "<cache>/v.jpg".
                                    videoMsg.localThumb =
                                        CacheUtils().getCacheDir(mContext) + File.separator + videoMsg.thumbnailUrl.split(
                                            "/"
                                        ).last()
                                    if (body["file_length"] != null && !body["file_length"].isJsonNull) {
                                        videoMsg?.fileLength = body["file_length"].asLong
                                    }
                                    if (body["secret"] != null && !body["secret"].isJsonNull) {
                                        videoMsg?.secret = body["secret"].asString
                                    }
                                    videoMsg.localUrl =
                                        CacheUtils().getCacheDir(mContext) + File.separator + localPath
                                    it.addBody(videoMsg)
                                } else {
                                    // Text messages, recall notices and any other type without a
                                    // media flag come here. A null parsed json adds no body and
                                    // copies no attributes.
                                    val json = Gson().fromJson(
                                        msg.body_json,
                                        JsonObject::class.java
                                    )
                                    // Recall takes priority over ext. A recalled message gets a
                                    // notice body and the recall attributes, and its ext object is
                                    // never copied.
                                    json?.let { j ->
                                        if(msg.is_backInfo){
                                            if(msg.from == serviceDoctor){
                                                // The notice is a fixed text, and its wording
                                                // differs for your own recalls and for the other
                                                // side's.
                                                emMsg?.addBody(EMTextMessageBody("[您撤回了一条消息]"))
                                            }else{
                                                emMsg?.addBody(EMTextMessageBody("[对方撤回一条消息]"))
                                            }
                                            // Every recalled message gets message_recall set to
                                            // true. Only recalled text messages also get
                                            // message_recall_info.
                                            emMsg?.setAttribute("message_recall", true)
                                            // For recalled text, the original wording is kept in
                                            // "message_recall_info", so it can still be read from
                                            // the attributes.
                                            if (msg.isTxt) {
                                                // This uses the same extraction as the non-recall
                                                // path below: the last non-null "msg" in bodies
                                                // becomes content, and otherwise content stays as it
                                                // was, at least a single space.
                                                j.getAsJsonArray("bodies").forEach { item ->
                                                    var content =
                                                        item.asJsonObject.get("msg")
                                                    if (content != null && !content.isJsonNull) {
                                                        msg.content = if (content.isJsonPrimitive) content.asString else content.toString()
                                                    }
                                                }
                                                emMsg?.setAttribute(
                                                    "message_recall_info",
                                                    msg.content
                                                )
                                            }
                                        }else{
                                            // A string "msg" is read as its plain text, so
                                            // "\"hi\"" becomes hi. With several bodies,
                                            // the last usable "msg" wins. A JSON null "msg" leaves
                                            // content unchanged.
                                            j.getAsJsonArray("bodies").forEach { item ->
                                                var content =
                                                    item.asJsonObject.get("msg")
                                                if (content != null && !content.isJsonNull) {
                                                    msg.content = if (content.isJsonPrimitive) content.asString else content.toString()
                                                }
                                            }
                                            // The body is built after the loop, so it uses the
                                            // last extracted "msg". With none, content keeps its
                                            // earlier value, for example the single space set
                                            // above.
                                            it.addBody(EMTextMessageBody(msg.content))
                                            (j.get("ext") as? JsonObject)?.let { ext ->
                                                ext.keySet()?.forEach { item ->
                                                    ext.get(item).let { extValue ->
                                                        if (extValue is JsonPrimitive) {
                                                            // Every ext key is copied as a message attribute.
                                                            // Booleans stay booleans, other primitives (numbers
                                                            // included) become strings, and objects, arrays and
                                                            // JSON null are stored as their JSON text, so
                                                            // {"a":1} is stored as that string. An ext that is
                                                            // not an object is skipped by the as? cast.
                                                            if (extValue.isBoolean) {
                                                                it.setAttribute(
                                                                    item,
                                                                    extValue.asBoolean
                                                                )
                                                            } else {
                                                                it.setAttribute(
                                                                    item,
                                                                    extValue.asString
                                                                )
                                                            }
                                                        } else {
                                                            it.setAttribute(
                                                                item,
                                                                extValue.toString()
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The value of the lambda. A message whose body could not be built is
                            // still returned and imported.
                            emMsg
                        }.let { list ->
                            emMessageList.addAll(list)
                        }
                        // All messages of the page are imported in one call, after the whole list
                        // is built.
                        EMClient.getInstance().chatManager().importMessages(emMessageList)
                        // Reached only for a non-empty server page, even when every message was
                        // filtered out and the imported list is empty.
                        if (isFirstLoad) {
                            view?.firstLoadMsgFromServerFinish()
                        } else {
                            view?.loadMsgFromServerFinish()
                        }
                    }
                }

                // Every failure path reports loadMsgFromServerFinish, even on a first load.
                override fun onFail(msg: String) {
                    isLoaded = true
                    view?.loadMsgFromServerFinish()
                }

                // A failure that carries the parsed response entity is handled exactly like a
                // failure with a plain message. The entity is not read.
                override fun onFail(data: BaseEntity<ChatMessageBean>) {
                    isLoaded = true
                    view?.loadMsgFromServerFinish()
                }

                // The error itself is not passed on. The view only learns that loading finished.
                override fun onError(e: Throwable) {
                    isLoaded = true
                    view?.loadMsgFromServerFinish()
                }

                // super.onComplete runs first, so the base observer's own completion work happens
                // before any retry.
                override fun onComplete() {
                    super.onComplete()
                    // Completed without any result: request the history again
                    if (!isLoaded) {
                        // The retry is a fresh subscription with its own isLoaded flag and
                        // identical arguments, and nothing limits how many times it repeats.
                        chatAssistantHistory(conversationId, timeStamp, allMesasageId, isFirstLoad)
                    }
                }
            })
    }

    /**
     * Members are fetched by schedule_id alone. A successful response with a null body calls no
     * view method.
     */
    override fun getUserList(consultation_id: String, schedule_id: String) {
        // consultation_id is not used in this request.
        TxServiceFactory.getService().getMdtUser(schedule_id)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, false))
            .subscribe(object : BaseObserver<MdtMemberBean>() {
                override fun onSuccess(t: MdtMemberBean?) {
                    t?.let {
                        view?.getUserListSuccess(it)
                    }
                }

                // Failures go to the shared allFailure callback with the server message. onError
                // is not overridden, so stream errors follow BaseObserver's default handling.
                override fun onFail(msg: String) {
                    view?.allFailure(msg)
                }
            })
    }

    /**
     * Passes room_id, type and schedule_id unchanged to the service, with no checks on their
     * values here.
     */
    override fun updateState(room_id: Int, type: Int, schedule_id: String) {
        // This is the only request here that passes true to ioMain. The two other requests pass
        // false.
        TxServiceFactory.getService().updateState(room_id, type, schedule_id)
            .compose(getBindToLife())
            .compose(MyRxScheduler.ioMain(mContext, true))
            .subscribe(object : BaseObserver<Any>() {
                // A successful state update needs no view action. Only failures reach the view,
                // through allFailure.
                override fun onSuccess(t: Any?) {

                }

                override fun onFail(msg: String) {
                    view?.allFailure(msg)
                }
            })
    }

}
