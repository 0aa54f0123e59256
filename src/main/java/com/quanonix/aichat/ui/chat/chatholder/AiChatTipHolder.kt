/*
 * Shows a system tip. Two tip types map to fixed text, and any other type falls back to the
 * message content. When there is no text, the whole row collapses instead of leaving an empty gap.
 */
package com.quanonix.aichat.ui.chat.chatholder

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quanonix.aichat.R
import com.quanonix.aichat.bean.AiChatMessage
import com.quanonix.aichat.bean.AiChatTipType

/** 系统提示卡片（item_ai_chat_tip）。 */
class AiChatTipHolder(
    parent: ViewGroup,
) : AiChatBaseHolder(parent, R.layout.item_ai_chat_tip) {

    private val tvTip: TextView = itemView.findViewById(R.id.tvTip)

    fun bind(item: AiChatMessage, lastMsgTimestamp: Long) {
        val tip = when (item.ext.tipStatusType) {
            AiChatTipType.END_SERVICE -> "问诊已结束"
            AiChatTipType.DOCTOR_JOIN -> "以下由医生本人与患者沟通"
            else -> item.content.takeUnless { it.isNullOrBlank() }
        }
        // Hidden rows return before bindBase, so base fields are never bound for them.
        if (tip.isNullOrEmpty()) {
            setCardVisible(false)
            return
        }
        setCardVisible(true)
        bindBase(item, lastMsgTimestamp)
        tvTip.text = tip
    }

    private fun setCardVisible(visible: Boolean) {
        itemView.isVisible = visible
        // Falls back to new RecyclerView params when the view has none attached yet.
        val params = itemView.layoutParams ?: RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT,
        )
        params.width = RecyclerView.LayoutParams.MATCH_PARENT
        // Height drops to 0 when hidden and returns to WRAP_CONTENT when shown. A reused holder
        // therefore reappears at normal size.
        params.height = if (visible) RecyclerView.LayoutParams.WRAP_CONTENT else 0
        itemView.layoutParams = params
    }
}
