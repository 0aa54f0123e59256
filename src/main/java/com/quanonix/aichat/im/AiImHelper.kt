package com.quanonix.aichat.im

import com.fh.baselib.utils.dy.CommonParam
import com.hyphenate.EMCallBack
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.quanonix.aichat.bean.AiChatTipType
import com.quanonix.aichat.bean.AiImMsgExt

object AiImHelper {
    @Volatile
    private var lastOutgoing: OutgoingRecord? = null

    fun peekLastOutgoing(): OutgoingRecord? = lastOutgoing

    fun consumeLastOutgoing(): OutgoingRecord? {
        val value = lastOutgoing
        lastOutgoing = null
        return value
    }

    fun isSend(from: String): Boolean {
        return from.contains("dy_ai_doctor") || from.contains("dy_doctor")
    }

    fun isLoggedIn(): Boolean {
        return try {
            EMClient.getInstance().isLoggedInBefore
        } catch (_: Throwable) {
            false
        }
    }

    fun sendText(
        groupId: String,
        content: String,
        callback: (EMMessage?, String?) -> Unit
    ) {
        sendText(groupId, content, null, callback)
    }

    fun sendText(
        groupId: String,
        content: String,
        ext: AiImMsgExt?,
        callback: (EMMessage?, String?) -> Unit
    ) {
        if (groupId.isBlank() || content.isBlank()) {
            callback(null, "消息内容为空")
            return
        }
        if (!isLoggedIn()) {
            callback(null, "无法发送消息，请退出重新登录")
            return
        }
        EMMessage.createTxtSendMessage(content, groupId).apply {
            AiChatMessageParser.applyExt(this, ext)
            sendMessage(this, callback)
        }
    }

    fun sendImage(
        groupId: String,
        filePath: String,
        callback: (EMMessage?, String?) -> Unit
    ) {
        if (groupId.isBlank() || filePath.isBlank()) {
            callback(null, "图片不存在")
            return
        }
        if (!isLoggedIn()) {
            callback(null, "无法发送消息，请退出重新登录")
            return
        }
        val message = EMMessage.createImageSendMessage(filePath, true, groupId)
        sendMessage(message, callback)
    }

    fun sendVoice(
        groupId: String,
        filePath: String,
        length: Int,
        callback: (EMMessage?, String?) -> Unit
    ) {
        if (groupId.isBlank() || filePath.isBlank() || length <= 0) {
            callback(null, "语音时长太短")
            return
        }
        if (!isLoggedIn()) {
            callback(null, "无法发送消息，请退出重新登录")
            return
        }
        val message = EMMessage.createVoiceSendMessage(filePath, length, groupId)
        sendMessage(message, callback)
    }

    fun addMessageListener(listener: EMMessageListener) {
        try {
            EMClient.getInstance().chatManager().addMessageListener(listener)
        } catch (_: Throwable) {
        }
    }

    fun removeMessageListener(listener: EMMessageListener) {
        try {
            EMClient.getInstance().chatManager().removeMessageListener(listener)
        } catch (_: Throwable) {
        }
    }

    fun unreadCount(hxgroupid: String?): Int {
        return try {
            conversation(hxgroupid)?.unreadMsgCount ?: 0
        } catch (_: Throwable) {
            0
        }
    }

    fun markAllAsRead(hxgroupid: String?) {
        try {
            conversation(hxgroupid, createIfNotExists = true)?.markAllMessagesAsRead()
        } catch (_: Throwable) {
        }
    }

    fun previewText(message: EMMessage): String {
        tipPreview(message)?.let { return it }
        return when (message.type) {
            EMMessage.Type.TXT -> (message.body as? EMTextMessageBody)?.message.orEmpty()
            EMMessage.Type.IMAGE -> "[图片]"
            EMMessage.Type.VOICE -> "[语音]"
            EMMessage.Type.VIDEO -> "[视频]"
            EMMessage.Type.FILE -> "[文件]"
            else -> "[消息]"
        }
    }

    private fun tipPreview(message: EMMessage): String? {
        val ext = runCatching { message.ext() }.getOrNull() ?: return null
        if (!ext["tip"].isTruthy()) return null
        val statusType = when (val raw = ext["tipStatusType"]) {
            is Number -> raw.toInt()
            is String -> raw.toIntOrNull() ?: 0
            else -> 0
        }
        return when (statusType) {
            AiChatTipType.END_SERVICE -> "问诊已结束"
            AiChatTipType.DOCTOR_JOIN -> "以下由医生本人与患者沟通"
            else -> ""
        }
    }

    private fun Any?.isTruthy(): Boolean {
        return when (this) {
            is Boolean -> this
            is Number -> toInt() == 1
            is String -> this == "1" || equals("true", ignoreCase = true)
            else -> false
        }
    }

    private fun rememberOutgoing(message: EMMessage) {
        val hxgroupid = message.conversationId().orEmpty().ifBlank { message.to.orEmpty() }
        if (hxgroupid.isBlank()) return
        lastOutgoing = OutgoingRecord(
            hxgroupid = hxgroupid,
            preview = previewText(message),
            timestamp = message.msgTime.takeIf { it > 0 } ?: System.currentTimeMillis()
        )
    }

    private fun conversation(hxgroupid: String?, createIfNotExists: Boolean = false): EMConversation? {
        if (hxgroupid.isNullOrBlank()) return null
        return try {
            EMClient.getInstance().chatManager()
                .getConversation(hxgroupid, EMConversation.EMConversationType.GroupChat, createIfNotExists)
        } catch (_: Throwable) {
            null
        }
    }

    private fun sendMessage(message: EMMessage, callback: (EMMessage?, String?) -> Unit) {
        message.chatType = EMMessage.ChatType.GroupChat
        message.setAttribute(CommonParam.MSG_CHATTYPE, message.type.toString())
        message.setAttribute("code", "ai_doctor")
        message.setMessageStatusCallback(object : EMCallBack {
            override fun onSuccess() {
                callback(message, null)
            }

            override fun onError(code: Int, error: String?) {
                callback(null, error ?: "发送失败")
            }

            override fun onProgress(progress: Int, status: String?) {
            }
        })
        rememberOutgoing(message)
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    data class OutgoingRecord(
        val hxgroupid: String,
        val preview: String,
        val timestamp: Long
    )
}
