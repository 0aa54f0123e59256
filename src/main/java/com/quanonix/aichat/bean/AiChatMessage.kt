/*
 * One chat entry with sender, time and item type; text, voice and image fields default to empty or
 * zero.
 */
package com.quanonix.aichat.bean

data class AiChatMessage(
    val msgId: String,
    val from: String,
    val timestamp: Long,
    val itemType: AiChatItemType,
    val content: String = "",

    val voiceUrl: String = "",
    val voiceLength: Int = 0,

    val imageUrl: String = "",

    val isSend: Boolean = false,
    val prevTimestamp: Long = -1,
    val ext: AiImMsgExt = AiImMsgExt()
)
