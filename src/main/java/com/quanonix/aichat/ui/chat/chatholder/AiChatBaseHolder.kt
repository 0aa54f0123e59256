/*
 * Base holder for chat rows: it inflates a shared frame, nests a subclass's content layout inside
 * it, then binds the parts every row shares. bindBase always decides whether the time label shows.
 * For non-custom messages it also sets row alignment, avatar visibility and image, and the bubble
 * background, based on whether the message was sent. Views other than the time label are looked up
 * as nullable and skipped when absent.
 */
package com.quanonix.aichat.ui.chat.chatholder

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.quanonix.aichat.R
import com.quanonix.aichat.bean.AiChatMessage
import com.quanonix.aichat.util.AiChatMsgTimeUtils

abstract class AiChatBaseHolder(
    parent: ViewGroup,
    @LayoutRes contentLayoutId: Int,
    // 是否是自定义消息
    private val isCustomMsg: Boolean = true,
    private val doctorAvatar: String = "",
    private val patientAvatar: String = ""
) : RecyclerView.ViewHolder(inflateBase(parent, contentLayoutId)) {

    companion object {
        /**
         * Integer division truncates the gap, so 299,999 ms counts as 299 s and hides the time,
         * while 300,000 ms shows it. A message older than the previous one gives a negative gap
         * and stays hidden.
         */
        fun shouldShowTime(timestamp: Long, lastMsgTimestamp: Long): Boolean {
            if (timestamp <= 0) return false
            // -1 stands for no previous message, so the time is always shown.
            if (lastMsgTimestamp == -1L) return true
            val intervalSecond = (timestamp - lastMsgTimestamp) / 1000
            return intervalSecond >= 300
        }

        /**
         * Runs in the companion because the super constructor needs the finished view before the
         * holder exists.
         */
        private fun inflateBase(parent: ViewGroup, @LayoutRes contentLayoutId: Int): View {
            val inflater = LayoutInflater.from(parent.context)
            val baseView = inflater.inflate(R.layout.item_ai_chat_base, parent, false)
            val container = baseView.findViewById<ViewGroup>(R.id.flMsgContent)
            // Attaching here puts the content layout directly inside flMsgContent; the outer frame
            // was inflated unattached so RecyclerView can add it itself.
            inflater.inflate(contentLayoutId, container, true)
            return baseView
        }
    }

    // 基础视图（必定存在）
    private val tvTime: TextView = itemView.findViewById(R.id.tvTime)
    // 可能存在的视图
    private val ivAvatarLeft: ImageView? = itemView.findViewById(R.id.ivAvatarLeft)
    private val ivAvatarRight: ImageView? = itemView.findViewById(R.id.ivAvatarRight)
    private val layoutRow: LinearLayout? = itemView.findViewById(R.id.layoutRow)
    private val layoutContent: View? = itemView.findViewById(R.id.layoutContent)

    /**
     * Subclasses can pass their own previous timestamp instead of the default, as
     * AiChatAiPlanHolder does.
     */
    fun bindBase(item: AiChatMessage, lastMsgTimestamp: Long = item.prevTimestamp) {
        // 1. 时间显示
        bindTime(item, lastMsgTimestamp)

        // Custom messages stop here and keep whatever alignment, avatars and background their own
        // layout defines.
        if (isCustomMsg) return

        // 2. 头像显示
        bindAvatars(item)

        // 3. 气泡背景
        applyBubbleBackground(item)
    }

    private fun bindTime(item: AiChatMessage, lastMsgTimestamp: Long) {
        if (shouldShowTime(item.timestamp, lastMsgTimestamp)) {
            tvTime.visibility = View.VISIBLE
            tvTime.text = AiChatMsgTimeUtils.getMessageTime(item.timestamp)
        } else {
            tvTime.visibility = View.GONE
        }
    }

    /** 头像显隐与加载 */
    private fun bindAvatars(item: AiChatMessage) {
        val send = item.isSend
        // Both avatar visibilities are set on every bind because recycled rows may carry the
        // opposite state. Sent rows align to the end with the right avatar showing doctorAvatar;
        // received rows align to the start with the left avatar showing patientAvatar.
        layoutRow?.gravity = if (send) Gravity.END else Gravity.START
        ivAvatarLeft?.visibility = if (send) View.GONE else View.VISIBLE
        ivAvatarRight?.visibility = if (send) View.VISIBLE else View.GONE
        if (send) {
            ivAvatarRight?.let { AiChatHolderHelper.bindAvatar(it, doctorAvatar) }
        } else {
            ivAvatarLeft?.let { AiChatHolderHelper.bindAvatar(it, patientAvatar) }
        }
    }

    /** 气泡背景切换 */
    private fun applyBubbleBackground(item: AiChatMessage) {
        layoutContent?.setBackgroundResource(
            if (item.isSend) R.drawable.bg_ai_chat_bubble_sent
            else R.drawable.bg_ai_chat_bubble_received
        )
    }
}
