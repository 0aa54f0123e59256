/*
 * Shows a plain text message. The avatars and the false flag go to the base holder, and bind only
 * sets the content after the base fields.
 */
package com.quanonix.aichat.ui.chat.chatholder

import android.view.ViewGroup
import android.widget.TextView
import com.quanonix.aichat.R
import com.quanonix.aichat.bean.AiChatMessage

/** AI 问诊文本消息卡片。 */
class AiChatTextHolder(
    parent: ViewGroup,
    doctorAvatar: String,
    patientAvatar: String,
) : AiChatBaseHolder(
    parent,
    R.layout.item_ai_chat_text,
    false,
    doctorAvatar,
    patientAvatar,
) {

    /**
     * The view with id layoutContent is the TextView here.
     */
    private val tvContent: TextView = itemView.findViewById(R.id.layoutContent)

    fun bind(item: AiChatMessage, lastMsgTimestamp: Long) {
        bindBase(item, lastMsgTimestamp)
        tvContent.text = item.content
    }
}
