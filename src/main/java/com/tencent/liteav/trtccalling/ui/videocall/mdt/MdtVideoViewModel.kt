/*
 * Fetches MDT call data from the TX service and returns it through callbacks: it updates a room's
 * state, loads the member list, and pulls chat history that it turns into chat-SDK messages and
 * imports into the local store. Each public method starts a launchUI block, wraps one service call
 * in launchFlow, and collects that flow's responses into the lambdas the caller passed in. Every
 * response is handled the same way: code 200 with non-null data goes to the success path, and 403
 * broadcasts a re-login message and calls AgainLogin. After that, any code other than
 * HttpCode.SUCCESS also calls failure with the server message. The history path skips ids the
 * caller already holds and builds an image, voice, video or text message from each remaining
 * record. It then imports the whole batch at once and signals which kind of load has finished.
 */
package com.tencent.liteav.trtccalling.ui.videocall.mdt

import com.fh.baselib.BaseApplication
import com.fh.baselib.manager.User
import com.fh.baselib.utils.CacheUtils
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
import com.tencent.liteav.trtccalling.net.TxServiceFactory
import com.dralerix.common.bean.MdtMemberBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import java.io.File
import com.fh.baselib.net.HttpCode

/**
 * The class keeps no fields of its own, so every outcome reaches the caller through the callbacks
 * passed to each method, never through observable state.
 */
class MdtVideoViewModel : BaseViewModel(){

    /**
     * Sends room_id, type and schedule_id to updateState. success takes no argument but still runs
     * only when the response carries non-null data, so a 200 with null data never calls success.
     */
    fun updateState(
        room_id: Int,
        type: Int,
        schedule_id: String,
        success: () -> Unit,
        failure: (errorMsg: String) -> Unit
    ) = launchUI {
        launchFlow {
            TxServiceFactory.service.updateState(
                room_id, type, schedule_id
            )
        }.collect { baseResp ->
            when (baseResp.code) {
                // The when has no else branch. Codes other than 200 and 403 get no special
                // handling and reach only the failure check after it.
                200 -> {
                    baseResp.data?.let {
                        success()
                    }
                }
                // The 403 branch does not return early. The failure check below still runs for
                // this response, so a caller can see failure as well as the re-login broadcast.
                403 -> {
                    "BaseResp-->code: ${baseResp.code} \n msg: ${baseResp.message},token不存在或者失效".sendAgainLoginMsg()
                    AgainLogin.againLogin(baseResp.code)
                }
            }
            // This check runs after the when for every collected response, whichever branch
            // matched. failure gets the raw server message.
            if (baseResp.code != HttpCode.SUCCESS) {
                failure.invoke(baseResp.message)
            }
        }

    }

    /**
     * Only schedule_id is sent to getMdtUser. On 200 the parsed MdtMemberBean is handed to success
     * as is, and a null data field calls nothing on that path.
     */
    fun getUserList(
        consultation_id: String,
        schedule_id: String,
        success: (bean: MdtMemberBean) -> Unit,
        failure: (errorMsg: String) -> Unit
    ) = launchUI {
        launchFlow {
            TxServiceFactory.service.getMdtUser(
                schedule_id
            )
        }.collect { baseResp ->
            when (baseResp.code) {
                200 -> {
                    baseResp.data?.let {
                        success(it)
                    }
                }
                403 -> {
                    "BaseResp-->code: ${baseResp.code} \n msg: ${baseResp.message},token不存在或者失效".sendAgainLoginMsg()
                    AgainLogin.againLogin(baseResp.code)
                }
            }
            if (baseResp.code != HttpCode.SUCCESS) {
                failure.invoke(baseResp.message)
            }
        }

    }

    /**
     * allMesasageId lists the ids the caller already shows and is used only to drop duplicates.
     * isFirstLoad chooses between the two server-finish callbacks. timeStamp is passed unchanged
     * to chatHistory as the paging point.
     */
    fun chatAssistantHistory(
        conversationId: String,
        timeStamp: String,
        allMesasageId: List<String>,
        isFirstLoad: Boolean,
        loadMsgFinish: (() -> Unit),
        firstLoadMsgFromServerFinish: (() -> Unit),
        loadMsgFromServerFinish: (() -> Unit),
        failure: (errorMsg: String) -> Unit
    ) =
        launchUI{
            var isLoaded = false
            launchFlow {
                TxServiceFactory.service.chatHistory(conversationId,timeStamp)
            }.collect{baseResp ->
                when(baseResp.code){
                    200 -> {
                        baseResp.data?.let {
                            isLoaded = true
                            // A null or empty list from the server ends the load. Only
                            // loadMsgFinish is called, nothing is imported, and neither
                            // server-finish callback runs.
                            if (it.message.isNullOrEmpty()){
                                loadMsgFinish.invoke()
                            }else{
                                val message = it.message
                                //过滤到已经添加了的消息
                                val serviceDoctor = User.getServiceDoctor()
                                // Duplicates are removed before any conversion. For example, if
                                // the caller holds ids a and b and the server returns a, c, only c
                                // becomes a message.
                                val emMessages = message.filter { !allMesasageId.contains(it.msg_id) }
                                    .map { m ->
                                        //{type:(img[图片]、voice[语音]、txt[文本]、video[视频])，url}
                                        val msgType = if (m!!.isImg()) {
                                            EMMessage.Type.IMAGE
                                        } else if (m.isVoice()) {
                                            EMMessage.Type.VOICE
                                        } else if (m.isVideo()) {
                                            EMMessage.Type.VIDEO
                                        } else {
                                            EMMessage.Type.TXT
                                        }
                                        // A blank content is replaced with a single space so that
                                        // the later content!! and split("/") always have a string.
                                        // A record with content "" therefore gets the file name "
                                        // ".
                                        if (m.content.isNullOrEmpty()) {
                                            m.content = " "
                                        }
                                        // Records sent by the current service doctor are built as
                                        // send messages and all others as receive messages. This
                                        // sets which side of the chat the history item appears on.
                                        // Both kinds are addressed to conversationId.
                                        val msg = if (m.from == serviceDoctor) {
                                            val sendMsg =
                                                EMMessage.createSendMessage(msgType)
                                            sendMsg.from = m.from
                                            sendMsg.to = conversationId
                                            sendMsg
                                        } else {
                                            val receiveMsg =
                                                EMMessage.createReceiveMessage(msgType)
                                            receiveMsg.from = m.from
                                            receiveMsg.to = conversationId
                                            receiveMsg
                                        }
                                        // These fields are set on every record. timestamp must
                                        // parse as a Long, or toLong throws and the batch is lost.
                                        // chatType is always GroupChat, and each imported message
                                        // is marked read with status SUCCESS.
                                        msg?.apply {
                                            msgId = m.msg_id
                                            msgTime = m.timestamp.toLong()
                                            chatType = EMMessage.ChatType.GroupChat
                                            isUnread = false
                                            status = EMMessage.Status.SUCCESS
                                            if (m.isImg()) {
                                                val jsonElement = Gson().fromJson(
                                                    m.body_json,
                                                    JsonObject::class.java
                                                )
                                                // The image body is built only when body_json parses
                                                // to a non-null object. Otherwise the message keeps
                                                // its type but gets no body from this branch.
                                                jsonElement?.let {
                                                    val bodyJsonObj =
                                                        jsonElement.getAsJsonArray("bodies")[0] as JsonObject
                                                    var netImgURlOrPath: String? =
                                                        m.qnlink
                                                    // qnlink is preferred as the remote URL, and null,
                                                    // empty or the literal text "null" all count as
                                                    // missing. For example, qnlink "null" with content
                                                    // "dir/pic.jpg" gives remote URL "dir/pic.jpg".
                                                    if (netImgURlOrPath.isNullOrEmpty() || "null" == netImgURlOrPath) {
                                                        netImgURlOrPath = null
                                                    }
                                                    if (netImgURlOrPath == null) {
                                                        netImgURlOrPath = m.content
                                                    }
                                                    // The file name is the last path segment of content,
                                                    // so "dir/sub/pic.jpg" gives "pic.jpg". The same
                                                    // name is used for the File, fileName and the cached
                                                    // local path.
                                                    val imgName: String =
                                                        m.content!!.split("/").last()
                                                    val imgLocalPath =
                                                        "$imgName" //将远端地址指向本地文件，本地文件不存在，则走远端下载
                                                    val imgFile = File(imgLocalPath)
                                                    val imgMsgBody =
                                                        EMImageMessageBody(imgFile)
                                                    imgMsgBody.remoteUrl =
                                                        netImgURlOrPath.toString()
                                                    imgMsgBody.thumbnailUrl =
                                                        netImgURlOrPath.toString()
                                                    imgMsgBody.fileName = imgName
                                                    // file_length and secret are optional. Each is
                                                    // copied only when the key exists and is not JSON
                                                    // null. A present file_length must be numeric for
                                                    // asLong.
                                                    if (bodyJsonObj["file_length"] != null && bodyJsonObj["file_length"].isJsonNull == false) {
                                                        imgMsgBody.fileLength = bodyJsonObj["file_length"].asLong
                                                    }
                                                    if (bodyJsonObj["secret"] != null && bodyJsonObj["secret"].isJsonNull == false) {
                                                        imgMsgBody.secret = bodyJsonObj["secret"].asString
                                                    }
                                                    val imgDirPath: String =
                                                        CacheUtils().getCacheDir(
                                                            BaseApplication.appContext
                                                        )
                                                    // The local path is the app cache directory plus the
                                                    // file name, and the thumbnail points to the same
                                                    // file. The download status is set to PENDING
                                                    // because the file has not been fetched yet.
                                                    val imgPath: String =
                                                        imgDirPath + File.separator + imgName
                                                    imgMsgBody.localUrl = imgPath
                                                    imgMsgBody.thumbnailLocalPath = imgMsgBody.localUrl
                                                    imgMsgBody.downloadStatus =
                                                        EMFileMessageBody.EMDownloadStatus.PENDING
                                                    addBody(imgMsgBody)
                                                }
                                            } else if (m.isVoice()) {
                                                // Unlike the image branch, this branch has no null
                                                // guard. body_json must parse to an object whose
                                                // bodies[0] holds an integer "length", which is used
                                                // as the voice duration.
                                                val jsonElement = Gson().fromJson(
                                                    m.body_json,
                                                    JsonObject::class.java
                                                )
                                                val bodyJsonObj =
                                                    jsonElement.getAsJsonArray("bodies")[0] as JsonObject
                                                var netVoiceURlOrPath: String? =
                                                    m.qnlink
                                                if (netVoiceURlOrPath.isNullOrEmpty() || "null" == netVoiceURlOrPath) {
                                                    netVoiceURlOrPath = null
                                                }
                                                if (netVoiceURlOrPath == null) {
                                                    netVoiceURlOrPath = m.content
                                                }
                                                // Naming and URL fallback follow the image branch.
                                                // The duration comes from bodies[0].length, and
                                                // file_length and secret are copied only when
                                                // present and not JSON null.
                                                val voiceName: String =
                                                    m.content!!.split("/").last()
                                                val voiceFile: File = File(voiceName)
                                                val voiceMsgBody =
                                                    EMVoiceMessageBody(
                                                        voiceFile,
                                                        bodyJsonObj["length"].asInt
                                                    )
                                                voiceMsgBody.remoteUrl =
                                                    netVoiceURlOrPath.toString()
                                                voiceMsgBody.fileName = voiceName
                                                if (bodyJsonObj["file_length"] != null && bodyJsonObj["file_length"].isJsonNull == false) {
                                                    voiceMsgBody.fileLength = bodyJsonObj["file_length"].asLong
                                                }
                                                if (bodyJsonObj["secret"] != null && bodyJsonObj["secret"].isJsonNull == false) {
                                                    voiceMsgBody.secret = bodyJsonObj["secret"].asString
                                                }
                                                val voiceDirPath: String =
                                                    CacheUtils().getCacheDir(
                                                        BaseApplication.appContext
                                                    )
                                                val voicePath: String =
                                                    voiceDirPath + File.separator + voiceName
                                                voiceMsgBody.localUrl = voicePath
                                                addBody(voiceMsgBody)
                                            } else if (m.isVideo()) {
                                                val jsonElement = Gson().fromJson(
                                                    m.body_json,
                                                    JsonObject::class.java
                                                )
                                                val bodyJsonObj =
                                                    jsonElement.getAsJsonArray("bodies")[0] as JsonObject
                                                var netVideoURlOrPath: String? =
                                                    m.qnlink
                                                if (netVideoURlOrPath.isNullOrEmpty() || "null" == netVideoURlOrPath) {
                                                    netVideoURlOrPath = null
                                                }
                                                if (netVideoURlOrPath == null) {
                                                    netVideoURlOrPath = m.content
                                                }
                                                val videoName: String =
                                                    m.content!!.split("/").last()
                                                // bodies[0] must contain thumb, length and
                                                // file_length, because the constructor reads all
                                                // three unconditionally. The chosen remote URL,
                                                // qnlink or content, is passed as the video path.
                                                val videoMsgBody =
                                                    EMVideoMessageBody(
                                                        netVideoURlOrPath,
                                                        bodyJsonObj["thumb"].asString,
                                                        bodyJsonObj["length"].asInt,
                                                        bodyJsonObj["file_length"].asLong
                                                    )
                                                videoMsgBody.remoteUrl =
                                                    netVideoURlOrPath.toString()
                                                videoMsgBody.fileName = videoName
                                                if (bodyJsonObj["thumb_secret"] != null && bodyJsonObj["thumb_secret"].isJsonNull == false) {
                                                    videoMsgBody.thumbnailSecret = bodyJsonObj["thumb_secret"].asString
                                                }
                                                if (bodyJsonObj["thumb"] != null && bodyJsonObj["thumb"].isJsonNull == false) {
                                                    videoMsgBody.thumbnailUrl = bodyJsonObj["thumb"].asString
                                                }
                                                val videoDirPath: String =
                                                    CacheUtils().getCacheDir(
                                                        BaseApplication.appContext
                                                    )
                                                // The thumbnail's local file name is the last
                                                // segment of thumbnailUrl, which was just set from
                                                // thumb. So thumb "x/y/t.jpg" gives a cached
                                                // thumbnail named "t.jpg".
                                                val thumbName =
                                                    videoMsgBody.thumbnailUrl!!.split("/").last()
                                                val thumbPath: String =
                                                    videoDirPath + File.separator + thumbName
                                                videoMsgBody.localThumb = thumbPath
                                                if (bodyJsonObj["file_length"] != null && bodyJsonObj["file_length"].isJsonNull == false) {
                                                    videoMsgBody.fileLength = bodyJsonObj["file_length"].asLong
                                                }
                                                if (bodyJsonObj["secret"] != null && bodyJsonObj["secret"].isJsonNull == false) {
                                                    videoMsgBody.secret = bodyJsonObj["secret"].asString
                                                }
                                                // The video file is cached under the same cache
                                                // directory as its thumbnail, using the name taken
                                                // from content.
                                                val videoPath: String =
                                                    CacheUtils().getCacheDir(
                                                        BaseApplication.appContext
                                                    ) + File.separator + videoName
                                                videoMsgBody.localUrl = videoPath
                                                addBody(videoMsgBody)
                                            } else {
                                                //消息json
                                                val jsonElement = Gson().fromJson(
                                                    m.body_json,
                                                    JsonObject::class.java
                                                )
                                                // This branch handles every record that is not an
                                                // image, voice or video. If body_json does not parse
                                                // to an object, no body or attributes are added.
                                                jsonElement?.let {
                                                    // A recalled record is shown as placeholder text:
                                                    // one wording when the service doctor sent it and
                                                    // another otherwise. message_recall is set to true
                                                    // so the UI can tell it apart.
                                                    if (m.is_backInfo) {
                                                        val emTextMessageBody: EMTextMessageBody =
                                                            if (m.from == serviceDoctor) {
                                                                EMTextMessageBody("[您撤回了一条消息]")
                                                            } else {
                                                                EMTextMessageBody("[对方撤回一条消息]")
                                                            }
                                                        addBody(emTextMessageBody)
                                                        setAttribute("message_recall", true)
                                                        // The original text is recovered only for records
                                                        // that also pass isTxt. Other recalled records get
                                                        // the placeholder and the flag but no
                                                        // message_recall_info.
                                                        if (m.isTxt()) {
                                                            val bodiesJsonArray =
                                                                jsonElement.getAsJsonArray("bodies")
                                                            val bodiesIterator =
                                                                bodiesJsonArray.iterator()
                                                            while (bodiesIterator.hasNext()) {
                                                                val bodiesJsonElement =
                                                                    bodiesIterator.next()
                                                                val jsonElement =
                                                                    bodiesJsonElement.asJsonObject["msg"]
                                                                // Kotlin's toString on a missing "msg" gives the
                                                                // text "null", hence the check below. A JSON string
                                                                // is read as its plain text, so {"msg":"hi"} yields
                                                                // hi. When several bodies carry text, the last
                                                                // one wins.
                                                                var content: String =
                                                                    if (jsonElement is JsonPrimitive) jsonElement.asString else jsonElement.toString()
                                                                if (!content.isNullOrEmpty() && "null" != content) {
                                                                    m.content = content
                                                                }
                                                            }
                                                            // Stores m.content after the loop. This is the last
                                                            // usable msg text, or else the earlier content,
                                                            // which may be the single space set above.
                                                            setAttribute(
                                                                "message_recall_info",
                                                                m.content
                                                            )
                                                        }
                                                    } else {
                                                        // Text is extracted the same way as in the recall
                                                        // branch. If no body has a usable msg, the text body
                                                        // falls back to the record's content.
                                                        val bodiesJsonArray =
                                                            jsonElement.getAsJsonArray("bodies")
                                                        val bodiesIterator =
                                                            bodiesJsonArray.iterator()
                                                        while (bodiesIterator.hasNext()) {
                                                            val bodiesJsonElement =
                                                                bodiesIterator.next()
                                                            val jsonElement =
                                                                bodiesJsonElement.asJsonObject["msg"]
                                                            var content: String =
                                                                if (jsonElement is JsonPrimitive) jsonElement.asString else jsonElement.toString()
                                                            if (!content.isNullOrEmpty() && "null" != content) {
                                                                m.content = content
                                                            }
                                                        }
                                                        val txtMsgBody =
                                                            EMTextMessageBody(m.content)
                                                        addBody(txtMsgBody)
                                                        // Each ext entry becomes a message attribute.
                                                        // Boolean primitives stay booleans, and other
                                                        // primitives are stored as strings, so {"n":3} gives
                                                        // "3". A non-object ext is ignored.
                                                        val extObj =
                                                            jsonElement["ext"] as? JsonObject //扩展属性
                                                        if (extObj != null) {
                                                            val iterator : MutableIterator<String> = extObj.keySet().iterator()
                                                            while (iterator.hasNext()) {
                                                                val key = iterator.next()
                                                                val extObjAttr = extObj[key]
                                                                val extObjAttrStr =
                                                                    extObjAttr as? JsonPrimitive
                                                                if (extObjAttrStr != null) {
                                                                    if (extObjAttrStr.isBoolean) {
                                                                        setAttribute(
                                                                            key,
                                                                            extObjAttrStr.asBoolean
                                                                        )
                                                                    } else {
                                                                        setAttribute(
                                                                            key,
                                                                            extObjAttrStr.asString
                                                                        )
                                                                    }
                                                                } else {
                                                                    // Values that are not JsonPrimitive, such as
                                                                    // objects, arrays and JSON null, are stored as their
                                                                    // JSON text. A null value therefore becomes the
                                                                    // string "null".
                                                                    setAttribute(
                                                                        key,
                                                                        extObjAttr.toString()
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                // Import happens once, after every record has been converted. An
                                // exception while mapping any single record means none of the
                                // batch is imported and no finish callback runs.
                                EMClient.getInstance().chatManager()
                                    .importMessages(emMessages)
                                // Only this path calls a server-finish callback. The empty-list
                                // path above calls loadMsgFinish instead, so callers get exactly
                                // one of the three on a 200 response whose data is not null.
                                if (isFirstLoad) {
                                    firstLoadMsgFromServerFinish.invoke()
                                } else {
                                    loadMsgFromServerFinish.invoke()
                                }
                            }
                        }
                    }
                    // Same re-login handling as the other methods. No load-finish callback runs,
                    // and the failure check below still runs.
                    403 -> {
                        "BaseResp-->code: ${baseResp.code} \n msg: ${baseResp.message},token不存在或者失效".sendAgainLoginMsg()
                        AgainLogin.againLogin(baseResp.code)
                    }
                }
                // Runs for every response, after the when, so a non-success code reaches failure
                // even when no load callback was called.
                if (baseResp.code != HttpCode.SUCCESS) {
                    failure.invoke(baseResp.message)
                }
            }

        }


}
