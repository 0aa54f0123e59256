/*
 * Turns a chat-history response from the server into Hyphenate EMMessage objects and imports them
 * into the local chat store. Each emitted value is cast to BaseResp<ChatMessageBean?>. On success,
 * the first student record and the fnum/ynum counts go out over RxBus, messages whose ids
 * pullEvent already holds are dropped, and each remaining item becomes a sent or received message
 * with an image, voice, video or text body. The caller-owned isLoaded flag and one of three RxBus
 * finish codes report the outcome, and code 403 also starts re-login.
 */
package com.sysavan.patient.ui.home

import com.fh.baselib.event.FnumYnumEvent
import com.fh.baselib.event.PullMessageEvent
import com.fh.baselib.manager.User
import com.fh.baselib.utils.CacheUtils
import com.fh.baselib.utils.dy.RxBusCodes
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
import com.dralerix.common.bean.BeanStudent
import com.dralerix.common.bean.ChatMessageBean
import com.dralerix.xbaselib.XBaseApplication
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp

import java.io.File

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * Collects history responses for one pull; pullEvent supplies the conversation id used as each
 * message's target, the ids already loaded and the first-load flag, while isLoaded is a flag
 * object shared with the caller and written here.
 */
class ChatHistoryCollector<T>(private val isLoaded : Ref.BooleanRef, private val pullEvent : PullMessageEvent): FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The generic part of this cast is not checked at runtime, so the flow must emit BaseResp
        // values; a success code with null data falls through every branch and leaves isLoaded and
        // the event bus untouched.
        val resp = value as BaseResp<ChatMessageBean?>
        if (resp.code == HttpCode.SUCCESS && resp.data != null) {

            isLoaded.element = true
            val message = resp.data?.message
            val studentInfo = resp.data?.studentInfo
            var bean: BeanStudent? = null
            // Only the first student record is used; it is posted to listeners and kept in bean,
            // which later limits whose image ext attributes are copied.
            if (!studentInfo.isNullOrEmpty()) {
                bean = studentInfo[0]
                if (bean != null)
                    gorden.rxbus2.RxBus.get().send(RxBusCodes.CHAT_GET_STUDENT_SUCCESS, bean)
            }
            // Missing counts default to 0, and the FnumYnumEvent is sent even when the message
            // list is empty.
            val fnum = resp.data?.fnum ?: 0
            val ynum = resp.data?.ynum ?: 0
            gorden.rxbus2.RxBus.get().send(FnumYnumEvent(fnum, ynum))
            // A null or empty list ends with FETCH_MESSAGE_HISTORY_FINISH and imports nothing.
            if (message == null || message.isEmpty()) {
                gorden.rxbus2.RxBus.get().send(RxBusCodes.FETCH_MESSAGE_HISTORY_FINISH)
            } else {
                val server_id = User.serviceDoctor
                // Skips ids already in pullEvent.allMesasageId so a repeated pull does not import
                // the same message twice; with ids a, b, c received and b already present, only a
                // and c are converted.
                val filter = message.filter {
                    !pullEvent.allMesasageId.contains(it.msg_id)
                }
                val result = filter.map {
                    //解析messageList 放入本地数据库
                    val messageState: EMMessage.Type
                    // The flags are tested in the order image, voice, video, so an item with both
                    // isImg and isVoice set becomes IMAGE, and an item with none set becomes TXT.
                    messageState = if (it.isImg) {
                        EMMessage.Type.IMAGE
                    } else if (it.isVoice) {
                        EMMessage.Type.VOICE
                    } else if (it.isVideo) {
                        EMMessage.Type.VIDEO
                    } else {
                        EMMessage.Type.TXT
                    }
                    //内容为空时用空格占位
                    if (it.content.isNullOrEmpty()) {
                        // content is also the fallback media link and the source of the file name
                        // further down.
                        it.content = " "
                    }
                    // Direction is decided by comparing the sender with User.serviceDoctor; both
                    // kinds keep the original sender and target pullEvent.conversationId.
                    val emMessage = if (it.from == server_id) {
                        //发送的消息
                        val emMessage =
                            EMMessage.createSendMessage(messageState)
                        emMessage.from = it.from
                        emMessage.to = pullEvent.conversationId
                        emMessage
                    } else {
                        //收到的消息
                        val emMessage =
                            EMMessage.createReceiveMessage(messageState)
                        emMessage.from = it.from
                        emMessage.to = pullEvent.conversationId
                        emMessage
                    }
                    // Every message gets the server id and timestamp, is typed as a group chat,
                    // and is marked read and successfully sent, so imported history carries no
                    // unread or pending state.
                    emMessage?.let { msg ->
                        msg.msgId = it.msg_id
                        msg.msgTime = it.timestamp.toLong()
                        msg.chatType = EMMessage.ChatType.GroupChat
                        msg.isUnread = false
                        msg.setStatus(EMMessage.Status.SUCCESS)
                        if (it.isImg) {
                            // If body_json parses to null, no body is added and the message is
                            // returned bare.
                            val messageContents  = Gson().fromJson(it.body_json, JsonObject::class.java)
                            if (messageContents != null) {
                                //消息扩展
                                if (bean != null && !bean.hx_name.isNullOrEmpty() && it.from == bean.hx_name) {
                                    // ext attributes are copied only for image messages whose
                                    // sender matches the student's hx_name. Booleans stay
                                    // booleans, other primitives become strings, and objects,
                                    // arrays or JSON null become their JSON text, so
                                    // {"a":true,"b":3,"c":{"x":1}} yields a=true, b="3",
                                    // c="{"x":1}".
                                    val ext = messageContents.get("ext")
                                    if (ext is JsonObject)
                                        ext.keySet()?.forEach { key ->
                                            ext.run {
                                                val value = get(key)
                                                if (value is JsonPrimitive) {
                                                    if (value.isBoolean) {
                                                        msg.setAttribute(key, value.asBoolean)
                                                    } else {
                                                        msg.setAttribute(key, value.asString)
                                                    }
                                                }else{
                                                    msg.setAttribute(key,value.toString())
                                                }
                                            }
                                        }
                                }
                                //解析消息体
                                val jsonElement = messageContents.getAsJsonArray("bodies").get(0)
                                // Only the first entry of the bodies array is read, and it is
                                // expected to be an object.
                                val jsonObject = jsonElement as JsonObject
                                // The file name is the last path segment of content, so
                                // "img/2/p.jpg" gives "p.jpg"; a link that is empty, null or the
                                // literal text "null" is replaced by content.
                                val fileName = it.content.split("/").last()
                                var qnlink = if (it.qnlink.isNullOrEmpty() || it.qnlink == "null") null else it.qnlink
                                if(qnlink == null){
                                    qnlink = it.content
                                }
                                val imgFile = File(fileName)
                                val imageBody = EMImageMessageBody(
                                    imgFile
                                )
                                // The remote and thumbnail URLs share the same link.
                                imageBody.remoteUrl = qnlink.toString()
                                imageBody.thumbnailUrl = qnlink.toString()
                                imageBody.fileName = fileName
                                // file_length and secret are applied only when present and not
                                // JSON null.
                                if (jsonObject.get("file_length") != null && !jsonObject.get("file_length").isJsonNull)imageBody.setFileLength(
                                    jsonObject.get("file_length").asLong)
                                if (jsonObject.get("secret") != null && !jsonObject.get("secret").isJsonNull) imageBody.secret = jsonObject.get("secret").asString
                                //本地缓存文件路径
                                imageBody.localUrl = CacheUtils().getCacheDir(XBaseApplication.appContext) + File.separator + fileName
                                // The local file and the thumbnail point at the same cache path,
                                // built from the app cache dir plus the file name, and the body is
                                // marked pending download.
                                imageBody.setThumbnailLocalPath(imageBody.localUrl)
                                imageBody.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.PENDING)
                                msg.addBody(imageBody)
                            }
                        } else if (it.isVoice) {
                            //解析消息体
                            val jsonElement = (Gson().fromJson(it.body_json, JsonObject::class.java) ?: return@let msg).getAsJsonArray("bodies").get(0)
                            val jsonObject = jsonElement as JsonObject
                            var qnlink = if (it.qnlink.isNullOrEmpty() || it.qnlink == "null") null else it.qnlink
                            if(qnlink == null){
                                qnlink = it.content
                            }
                            val fileName = it.content.split("/").last()
                            val voiceFile = File(fileName)
                            val voiceDuration = jsonObject.get("length").asInt //音频时长
                            val blidBody = EMVoiceMessageBody(voiceFile, voiceDuration)
                            blidBody.remoteUrl = qnlink.toString()
                            blidBody.fileName = fileName
                            if (jsonObject.get("file_length") != null && !jsonObject.get("file_length").isJsonNull)blidBody.setFileLength(
                                jsonObject.get("file_length").asLong)
                            if (jsonObject.get("secret") != null && !jsonObject.get("secret").isJsonNull) blidBody.secret = jsonObject.get("secret").asString
                            //本地缓存文件路径
                            blidBody.localUrl = CacheUtils().getCacheDir(XBaseApplication.appContext) + File.separator + fileName
                            msg.addBody(blidBody)
                        } else if (it.isVideo) {
                            //解析消息体
                            val jsonElement = (Gson().fromJson(it.body_json, JsonObject::class.java) ?: return@let msg).getAsJsonArray("bodies").get(0)
                            val jsonObject = jsonElement as JsonObject

                            val fileName = it.content.split("/").last()
                            // thumb, length and file_length are read directly here, and the link
                            // is passed to the body constructor together with them.
                            val videoThumbNail = jsonObject.get("thumb").asString
                            val videoLength = jsonObject.get("length").asInt
                            val fileSize = jsonObject.get("file_length").asLong
                            var qnlink = if (it.qnlink.isNullOrEmpty() || it.qnlink == "null") null else it.qnlink
                            if(qnlink == null){
                                qnlink = it.content
                            }
                            val blidBody = EMVideoMessageBody(
                                qnlink,
                                videoThumbNail, videoLength, fileSize
                            )
                            blidBody.remoteUrl = qnlink.toString()
                            blidBody.fileName = fileName
                            if (jsonObject.get("thumb_secret") != null && !jsonObject.get("thumb_secret").isJsonNull)
                                blidBody.thumbnailSecret = jsonObject.get("thumb_secret").asString
                            if (jsonObject.get("thumb") != null && !jsonObject.get("thumb").isJsonNull)
                                blidBody.thumbnailUrl = jsonObject.get("thumb").asString

                            // thumbnailUrl has been overwritten from thumb when present, and the
                            // local thumbnail path uses the last segment of that URL inside the
                            // cache dir.
                            blidBody.localThumb = CacheUtils().getCacheDir(XBaseApplication.appContext) + File.separator + blidBody.thumbnailUrl.split("/").last()

                            if (jsonObject.get("file_length") != null && !jsonObject.get("file_length").isJsonNull)
                                blidBody.setFileLength(jsonObject.get("file_length").asLong)
                            if (jsonObject.get("secret") != null && !jsonObject.get("secret").isJsonNull) blidBody.secret =
                                jsonObject.get("secret").asString
                            //本地缓存文件路径
                            blidBody.localUrl = CacheUtils().getCacheDir(XBaseApplication.appContext) + File.separator + fileName
                            msg.addBody(blidBody)
                        } else {
                            //解析消息体
                            val messageContents =
                                Gson().fromJson(it.body_json, JsonObject::class.java)
                            if (messageContents != null) {
                                // A recalled item gets a placeholder text chosen by whether the
                                // service doctor sent it, plus message_recall=true.
                                if (it.is_backInfo) {
                                    if (it.from == server_id) {
                                        msg.addBody(EMTextMessageBody("[您撤回了一条消息]"))
                                    } else {
                                        msg.addBody(EMTextMessageBody("[对方撤回一条消息]"))
                                    }
                                    msg.setAttribute("message_recall", true)
                                    if (it.isTxt) {
                                        // For recalled text, each bodies entry's msg is taken as
                                        // JSON text with quotes stripped, so "hi" becomes hi; a
                                        // later non-null entry overwrites an earlier one, and the
                                        // result is stored as message_recall_info.
                                        val jsonObject = messageContents.getAsJsonArray("bodies")
                                        jsonObject.forEach { item ->
                                            val msg = item.asJsonObject.get("msg").toString()
                                            if (msg.isNotEmpty() && msg != "null") {
                                                it.content = msg.replace("\"", "")
                                            }
                                        }
                                        msg.setAttribute("message_recall_info", it.content)
                                    }
                                } else {
                                    // Normal text uses content as its body, and ext attributes are
                                    // copied for every sender with the same type rules as images.
                                    msg.addBody(EMTextMessageBody(it.content))
                                    //消息扩展
                                    val ext = messageContents.get("ext")
                                    if (ext is JsonObject)
                                        ext.keySet()?.forEach { key ->
                                            ext.run {
                                                val value = get(key)
                                                if (value is JsonPrimitive) {
                                                    if (value.isBoolean) {
                                                        msg.setAttribute(key, value.asBoolean)
                                                    } else {
                                                        msg.setAttribute(key, value.asString)
                                                    }
                                                }else{
                                                    msg.setAttribute(key,value.toString())
                                                }
                                            }
                                        }
                                }
                            }
                        }
                        return@map msg
                    }
                }

                // The whole filtered batch is imported in one call, and the finish event that
                // follows depends on pullEvent.isFirstLoad.
                EMClient.getInstance().chatManager().importMessages(result)
                if (pullEvent.isFirstLoad) {
                    //网络拉取消息成功
                    gorden.rxbus2.RxBus.get().send(RxBusCodes.FIRST_MESSAGE_HISTORY_FINISH)
                } else {
                    //网络拉取消息成功
                    gorden.rxbus2.RxBus.get().send(RxBusCodes.FINISH_FETCH_MESSAGE_HISTORY)
                }
            }
        } else if (resp.code != HttpCode.SUCCESS) {
            // when(403) with resp.code as its branch matches only code 403, which sends the
            // re-login message and starts AgainLogin.
            when (403) {
                resp.code -> {
                    //token 不存在或者失效 重新登录
                    sendAgainLoginMsg(
                        "BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效"
                    )
                    AgainLogin.againLogin(resp.code)
                }
            }
        }
        // Every non-success code, 403 included, marks the pull loaded and sends
        // FINISH_FETCH_MESSAGE_HISTORY after any re-login handling.
        if(resp.code != HttpCode.SUCCESS){
            isLoaded.element = true
            gorden.rxbus2.RxBus.get().send(RxBusCodes.FINISH_FETCH_MESSAGE_HISTORY)
        }
    }
}
