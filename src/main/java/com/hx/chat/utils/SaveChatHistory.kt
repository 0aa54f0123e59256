/*
 * Rebuilds a group chat's last message from a JSON snapshot kept on an order and writes it into
 * the local Hyphenate chat store, and can also store a blank placeholder message. Both saveHistory
 * overloads follow the same path: they parse the order's lastmsg into a LastmsgBean and pick a
 * message type from its flags. They then create an outgoing or incoming EMMessage depending on
 * whether the sender is the service doctor, copy id, time and status, attach one body built from
 * the first entry of the raw "bodies" JSON, and call saveMessage. The overload that takes an
 * OrderBean then re-reads the conversation and writes a preview text back onto the order through
 * ChatHelper.
 */
package com.hx.chat.utils

import android.content.Context
import com.fh.baselib.entity.LastmsgBean
import com.fh.baselib.manager.User
import com.fh.baselib.utils.CacheUtils
import com.fh.baselib.utils.dy.CommonParam
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.hx.chat.ChatHelper
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMFileMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.easeui.utils.CommonUtils
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.dralerix.common.bean.OrderBean
import java.io.File

/**
 * 功     能 ： 保存历史聊天记录
 */
object SaveChatHistory {
    /**
     * Looks the order up by group id through ChatHelper; when there is no order, or its lastmsg is
     * null or empty, nothing is created or saved.
     */
    fun saveHistory(content: Context, hxgroupId: String) {
        val orderBean = ChatHelper.getInstance().getOrderBean(hxgroupId)

        var message: EMMessage? = null
        if (orderBean != null && !orderBean.lastmsg.isNullOrEmpty()) {
            val lastmsg = Gson().fromJson(orderBean.lastmsg, LastmsgBean::class.java)
            val doctorId = User.getServiceDoctor()
            // Type defaults to TXT and the flags are tested in the order image, voice, video, so
            // if more than one flag is set the first match wins.
            var type: EMMessage.Type? = EMMessage.Type.TXT
            if (lastmsg.isImg) {
                type = EMMessage.Type.IMAGE
            } else if (lastmsg.isVoice) {
                type = EMMessage.Type.VOICE
            } else if (lastmsg.isVideo) {
                type = EMMessage.Type.VIDEO
            }
            // An empty content becomes a single space, so the later split("/") and the text body
            // always get a non-empty string; a text message whose bodies hold no usable msg ends
            // up showing just that space.
            if (lastmsg.content.isNullOrEmpty()) {
                lastmsg.content = " "
            }
            // Direction is decided only by comparing the sender with the service doctor id. A
            // match gives a send message, anything else a receive message, and both get the
            // snapshot's sender as from and the group id as to.
            if (lastmsg.from == doctorId) {
                message = EMMessage.createSendMessage(type)
                message.from = lastmsg.from
                message.to = hxgroupId
            } else {
                message = EMMessage.createReceiveMessage(type)
                message.from = lastmsg.from
                message.to = hxgroupId
            }

            if (message != null) {
                // The server's msg_id and millisecond timestamp are copied, so the local copy
                // carries the original id and sorts at the original time.
                message.msgId = lastmsg.msg_id

                message.msgTime = lastmsg.timestamp  //毫秒
                message.chatType = EMMessage.ChatType.GroupChat
                // The rebuilt message is stored as already read and delivered, so it does not add
                // to unread counts or show as pending.
                message.isUnread = false
                message.status = EMMessage.Status.SUCCESS

                if (lastmsg.isImg) {
                    // Only the first element of the "bodies" array in the raw body JSON is used; a
                    // body without that array, or whose first element is not an object, throws
                    // here.
                    val bodyJson = Gson().fromJson(lastmsg.body, JsonObject::class.java).getAsJsonArray("bodies")[0] as JsonObject
                    var url = lastmsg.qnlink
                    if (url.isNullOrEmpty() || url == "null") {
                        url = null
                    }
                    if (url == null) {
                        url = lastmsg.content
                    }
                    val fileName = lastmsg.content.split("/").last()
                    val imageBody = EMImageMessageBody(File(fileName))
                    imageBody.remoteUrl = url.toString()
                    imageBody.thumbnailUrl = url.toString()
                    imageBody.fileName = fileName
                    // file_length and secret are optional and copied only when the key exists and
                    // is not JSON null.
                    if (bodyJson.get("file_length") != null && !bodyJson.get("file_length").isJsonNull) {
                        imageBody.fileLength = bodyJson.get("file_length").asLong
                    }
                    if (bodyJson.get("secret") != null && !bodyJson.get("secret").isJsonNull) {
                        imageBody.secret = bodyJson.get("secret").asString
                    }
                    // The expected local file is the app cache directory plus the file name, and
                    // the thumbnail is pointed at that same file.
                    imageBody.localUrl = "${CacheUtils().getCacheDir(content)}${File.separator}$fileName"
                    imageBody.thumbnailLocalPath = imageBody.localUrl
                    // The attachment is marked as not yet downloaded, so the file is expected to
                    // be fetched from remoteUrl later.
                    imageBody.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.PENDING)
                    message.addBody(imageBody)
                } else if (lastmsg.isVoice) {
                    // Same parsing and URL fallback as the image branch, but the voice body
                    // requires a "length" entry; a missing one throws at the duration read.
                    val bodyJson = Gson().fromJson(lastmsg.body, JsonObject::class.java).getAsJsonArray("bodies")[0] as JsonObject
                    var url = lastmsg.qnlink
                    if (url.isNullOrEmpty() || url == "null") {
                        url = null
                    }
                    if (url == null) {
                        url = lastmsg.content
                    }
                    // The file name comes from content even when the remote url came from qnlink,
                    // so the local cache name follows content's last segment.
                    val fileName = lastmsg.content.split("/").last()
                    //file local path of audio
                    val soundfile = File(fileName)
                    //length in second of this audio
                    val duration = bodyJson["length"].asInt
                    val voiceBody = EMVoiceMessageBody(soundfile, duration)
                    // remote url of audio message in server
                    voiceBody.remoteUrl = url.toString()
                    voiceBody.fileName = fileName
                    if (bodyJson.get("file_length") != null && !bodyJson.get("file_length").isJsonNull) {
                        voiceBody.fileLength = bodyJson.get("file_length").asLong
                    }
                    if (bodyJson.get("secret") != null && !bodyJson.get("secret").isJsonNull) {
                        voiceBody.secret = bodyJson.get("secret").asString
                    }
                    // The voice file is expected at cache directory plus file name, the same
                    // layout used for images.
                    voiceBody.localUrl = "${CacheUtils().getCacheDir(content)}${File.separator}$fileName"
                    message.addBody(voiceBody)
                } else if (lastmsg.isVideo) {
                    val bodyJson = Gson().fromJson(lastmsg.body, JsonObject::class.java).getAsJsonArray("bodies")[0] as JsonObject
                    var url = lastmsg.qnlink
                    if (url.isNullOrEmpty() || url == "null") {
                        url = null
                    }
                    if (url == null) {
                        url = lastmsg.content
                    }
                    val fileName = lastmsg.content.split("/").last()

                    // thumb, length and file_length are all read without a null check, so each is
                    // required for a video snapshot; a missing one throws.
                    val thumbnail = bodyJson["thumb"].asString
                    //length in second
                    val length = bodyJson["length"].asInt
                    val fileSize = bodyJson["file_length"].asLong
                    val videoBody = EMVideoMessageBody(url, thumbnail, length, fileSize)
                    videoBody.remoteUrl = url.toString()
                    videoBody.fileName = fileName
                    if (bodyJson.get("thumb_secret") != null && !bodyJson.get("thumb_secret").isJsonNull) {
                        videoBody.setThumbnailSecret(bodyJson.get("thumb_secret").asString)
                    }
                    if (bodyJson.get("thumb") != null && !bodyJson.get("thumb").isJsonNull) {
                        videoBody.thumbnailUrl = bodyJson.get("thumb").asString
                    }
                    videoBody.localThumb =
                            "${CacheUtils().getCacheDir(content)}${File.separator}${videoBody.thumbnailUrl.split("/").last()}"
                    if (bodyJson.get("file_length") != null && !bodyJson.get("file_length").isJsonNull) {
                        videoBody.fileLength = bodyJson.get("file_length").asLong
                    }
                    if (bodyJson.get("secret") != null && !bodyJson.get("secret").isJsonNull) {
                        videoBody.secret = bodyJson.get("secret").asString
                    }
                    // The video itself is expected in the cache under the name taken from content,
                    // beside its thumbnail.
                    videoBody.localUrl = "${CacheUtils().getCacheDir(content)}${File.separator}$fileName"
                    message.addBody(videoBody)
                } else {
                    // Text branch: when the body parses to null, for example empty input, no body
                    // or attributes are added, but the message is still saved below.
                    val json = Gson().fromJson(lastmsg.body, JsonObject::class.java)
                    if (json != null) {

                        //判断是否是消息撤回消息
                        if (lastmsg.is_backInfo) {
                            if (lastmsg.from == doctorId) {
                                message.addBody(EMTextMessageBody("[您撤回了一条消息]"))
                            } else {
                                message.addBody(EMTextMessageBody("[对方撤回一条消息]"))
                            }

                            message.setAttribute("message_recall", true)
                            if (lastmsg.isTxt) {

                                // toString on a JSON string keeps its quotes, so they are
                                // stripped, e.g. "\"hello\"" becomes hello; JSON null prints as
                                // "null" and is skipped, and the last non-null msg across all
                                // bodies wins.
                                for (jsonElement in json.getAsJsonArray("bodies")) {
                                    val msg = jsonElement.asJsonObject.get("msg").toString()
                                    if (msg.isNotEmpty() && msg != "null") {
                                        lastmsg.content = msg.replace("\"", "")
                                    }
                                }
                                message.setAttribute("message_recall_info", lastmsg.content)
                            }
                        } else {
                            for (jsonElement in json.getAsJsonArray("bodies")) {
                                val msg = jsonElement.asJsonObject.get("msg").toString()
                                if (msg.isNotEmpty() && msg != "null") {
                                    lastmsg.content = msg.replace("\"", "")
                                }
                            }
                        }

                        // Runs for both branches, so a recalled message holds the notice body
                        // followed by this content body.
                        message.addBody(EMTextMessageBody(lastmsg.content))

                        // Each ext entry becomes a message attribute: booleans stay boolean, other
                        // primitives are stored as their string form, and objects, arrays and JSON
                        // null are stored as JSON text. For example {"a":true,"n":3,"o":{"x":1}}
                        // gives a=true, n="3", o="{"x":1}". An ext that is not an object is
                        // ignored.
                        val ext = json.get("ext")
                        if (ext != null) {
                            val objExt = ext as? JsonObject

                            objExt?.keySet()?.forEach { key ->
                                val value = objExt.get(key)
                                (value as? JsonPrimitive)?.let {
                                    if (it.isBoolean) message.setAttribute(key, it.asBoolean)
                                    else message.setAttribute(key, it.asString)
                                } ?: message.setAttribute(key, value.toString())
                            }
                        }


                    }
                }
            }
            // Saving happens even when the text body JSON was null, so the message may then carry
            // no body.
            EMClient.getInstance().chatManager().saveMessage(message)
        }
    }


    /**
     * 保存会话到本地
     */
    fun saveHistory(content: Context, hxgroupId: String, orderBean: OrderBean) {
        // Unlike the first overload, the order comes from the caller, and an empty snapshot
        // returns before anything is parsed.
        if (orderBean.lastmsg.isNullOrEmpty()) return

        val lastmsg = Gson().fromJson(orderBean.lastmsg, LastmsgBean::class.java)
        val doctorId = User.getServiceDoctor()
        var type: EMMessage.Type? = EMMessage.Type.TXT
        if (lastmsg.isImg) {
            type = EMMessage.Type.IMAGE
        } else if (lastmsg.isVoice) {
            type = EMMessage.Type.VOICE
        } else if (lastmsg.isVideo) {
            type = EMMessage.Type.VIDEO
        }
        if (lastmsg.content.isNullOrEmpty()) {
            lastmsg.content = " "
        }
        // Both branches assign the message, so the null-safe apply below always runs its block.
        val message: EMMessage?
        if (lastmsg.from == doctorId) {
            message = EMMessage.createSendMessage(type)
            message.from = lastmsg.from
            message.to = hxgroupId
        } else {
            message = EMMessage.createReceiveMessage(type)
            message.from = lastmsg.from
            message.to = hxgroupId
        }

        // Everything inside apply mirrors the first overload field for field: same id, time, chat
        // type, read and status settings, and the same per-type body rules.
        message?.apply {
            msgId = lastmsg.msg_id

            msgTime = lastmsg.timestamp  //毫秒
            chatType = EMMessage.ChatType.GroupChat
            isUnread = false
            status = EMMessage.Status.SUCCESS


            if (lastmsg.isImg) {

                // Same first-body rule as above: the snapshot body must contain a "bodies" array
                // whose first element is an object.
                val bodyJson = Gson().fromJson(lastmsg.body, JsonObject::class.java).getAsJsonArray("bodies")[0] as JsonObject
                var url = lastmsg.qnlink
                if (url.isNullOrEmpty() || url == "null") {
                    url = null
                }
                if (url == null) {
                    url = lastmsg.content
                }
                // Last path segment of content is both the body's file name and the cache file
                // name.
                val fileName = lastmsg.content.split("/").last()
                val imageBody = EMImageMessageBody(File(fileName))
                imageBody.remoteUrl = url.toString()
                imageBody.thumbnailUrl = url.toString()
                imageBody.fileName = fileName
                if (bodyJson.get("file_length") != null && !bodyJson.get("file_length").isJsonNull) {
                    imageBody.fileLength = bodyJson.get("file_length").asLong
                }
                if (bodyJson.get("secret") != null && !bodyJson.get("secret").isJsonNull) {
                    imageBody.secret = bodyJson.get("secret").asString
                }
                imageBody.localUrl = "${CacheUtils().getCacheDir(content)}${File.separator}$fileName"
                imageBody.thumbnailLocalPath = imageBody.localUrl
                imageBody.setDownloadStatus(EMFileMessageBody.EMDownloadStatus.PENDING)
                addBody(imageBody)

            } else if (lastmsg.isVoice) {

                // Voice again requires "length"; file_length and secret remain optional.
                val bodyJson = Gson().fromJson(lastmsg.body, JsonObject::class.java).getAsJsonArray("bodies")[0] as JsonObject
                var url = lastmsg.qnlink
                if (url.isNullOrEmpty() || url == "null") {
                    url = null
                }
                if (url == null) {
                    url = lastmsg.content
                }
                val fileName = lastmsg.content.split("/").last()
                //file local path of audio
                val soundfile = File(fileName)
                //length in second of this audio
                val duration = bodyJson["length"].asInt
                val voiceBody = EMVoiceMessageBody(soundfile, duration)
                // remote url of audio message in server
                voiceBody.remoteUrl = url.toString()
                voiceBody.fileName = fileName
                if (bodyJson.get("file_length") != null && !bodyJson.get("file_length").isJsonNull) {
                    voiceBody.fileLength = bodyJson.get("file_length").asLong
                }
                if (bodyJson.get("secret") != null && !bodyJson.get("secret").isJsonNull) {
                    voiceBody.secret = bodyJson.get("secret").asString
                }
                voiceBody.localUrl = "${CacheUtils().getCacheDir(content)}${File.separator}$fileName"
                addBody(voiceBody)

            } else if (lastmsg.isVideo) {

                // Video again requires thumb, length and file_length before the optional
                // thumb_secret and secret are applied.
                val bodyJson = Gson().fromJson(lastmsg.body, JsonObject::class.java).getAsJsonArray("bodies")[0] as JsonObject
                var url = lastmsg.qnlink
                if (url.isNullOrEmpty() || url == "null") {
                    url = null
                }
                if (url == null) {
                    url = lastmsg.content
                }
                val fileName = lastmsg.content.split("/").last()

                val thumbnail = bodyJson["thumb"].asString
                //length in second
                val length = bodyJson["length"].asInt
                val fileSize = bodyJson["file_length"].asLong
                val videoBody = EMVideoMessageBody(url, thumbnail, length, fileSize)
                videoBody.remoteUrl = url.toString()
                videoBody.fileName = fileName
                if (bodyJson.get("thumb_secret") != null && !bodyJson.get("thumb_secret").isJsonNull) {
                    videoBody.setThumbnailSecret(bodyJson.get("thumb_secret").asString)
                }
                if (bodyJson.get("thumb") != null && !bodyJson.get("thumb").isJsonNull) {
                    videoBody.thumbnailUrl = bodyJson.get("thumb").asString
                }
                videoBody.localThumb =
                        "${CacheUtils().getCacheDir(content)}${File.separator}${videoBody.thumbnailUrl.split("/").last()}"
                if (bodyJson.get("file_length") != null && !bodyJson.get("file_length").isJsonNull) {
                    videoBody.fileLength = bodyJson.get("file_length").asLong
                }
                if (bodyJson.get("secret") != null && !bodyJson.get("secret").isJsonNull) {
                    videoBody.secret = bodyJson.get("secret").asString
                }
                videoBody.localUrl = "${CacheUtils().getCacheDir(content)}${File.separator}$fileName"
                addBody(videoBody)
            } else {

                // Null parse result skips body and attributes here too, leaving only the header
                // fields on the message.
                val json = Gson().fromJson(lastmsg.body, JsonObject::class.java)
                if (json != null) {

                    if (lastmsg.is_backInfo) {
                        if (lastmsg.from == doctorId) {
                            addBody(EMTextMessageBody("[您撤回了一条消息]"))
                        } else {
                            addBody(EMTextMessageBody("[对方撤回一条消息]"))
                        }
                        this.setAttribute("message_recall", true)
                        if (lastmsg.isTxt) {
                            // Same extraction as the first overload: quotes stripped, "null"
                            // skipped, last usable msg kept.
                            for (jsonElement in json.getAsJsonArray("bodies")) {
                                val msg = jsonElement.asJsonObject.get("msg").toString()
                                if (msg.isNotEmpty() && msg != "null") {
                                    lastmsg.content = msg.replace("\"", "")
                                }
                            }
                            this.setAttribute("message_recall_info", lastmsg.content)
                        }
                    } else {
                        for (jsonElement in json.getAsJsonArray("bodies")) {
                            val msg = jsonElement.asJsonObject.get("msg").toString()
                            if (msg.isNotEmpty() && msg != "null") {
                                lastmsg.content = msg.replace("\"", "")
                            }
                        }
                    }
                    // A recalled message again ends up with the notice body followed by this
                    // content body.
                    addBody(EMTextMessageBody(lastmsg.content))

                    val ext = json.get("ext")
                    if (ext != null) {
                        val objExt = ext as? JsonObject
                        // ext entries are copied with the same type rules: boolean, string form of
                        // other primitives, or JSON text.
                        objExt?.keySet()?.forEach { key ->
                            val value = objExt.get(key)
                            (value as? JsonPrimitive)?.let {
                                if (it.isBoolean) this.setAttribute(key, it.asBoolean)
                                else this.setAttribute(key, it.asString)
                            } ?: this.setAttribute(key, value.toString())
                        }
                    }
                }

            }
        }

        // The message is saved before the conversation is read, so the lookup below can see it.
        EMClient.getInstance().chatManager().saveMessage(message)

        //重新获取最后一条消息
        EMClient.getInstance().chatManager().getConversation(
            hxgroupId,
            EaseCommonUtils.getConversationType(2),
            true
        )?.let { conversation ->
            if (conversation.allMsgCount > 0 && conversation.lastMessage != null) {
                // The preview is taken from the conversation's current last message, which may be
                // a newer message than the one just saved, and is written back onto the order and
                // persisted only when the conversation has at least one message.
                orderBean.lastMessageText = CommonUtils.getEMMessageInfo(conversation.lastMessage, content) //最后一条消息
                ChatHelper.getInstance().saveOrderBean(orderBean)
            }
        }
    }


    //本地存一条空消息
    fun saveEmptyMessage(hxgroupId: String) {
        // Builds a blank outgoing text message to the group and saves it without any network send.
        val message = EMMessage.createTxtSendMessage(
            " ",
            hxgroupId
        )
        // A second blank text body is added on top of the one createTxtSendMessage already sets.
        message.addBody(EMTextMessageBody(" "))
        message.isUnread = false
        message.chatType = EMMessage.ChatType.GroupChat //群聊消息
        // The MSG_PLACEHOLDER attribute is the flag other code can test to tell this blank message
        // apart from real ones.
        message.setAttribute(CommonParam.MSG_PLACEHOLDER, true)
        message.status = EMMessage.Status.SUCCESS
        // msgTime is a fixed constant, so every placeholder gets the same server-side time, while
        // the real save time goes into local time on the next line.
        message.msgTime = 1547136000000
        message.setLocalTime(System.currentTimeMillis()) //本地时间
        //保存消息
        EMClient.getInstance().chatManager().saveMessage(message)
    }

}
