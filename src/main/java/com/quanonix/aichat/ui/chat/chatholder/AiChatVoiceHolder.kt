/*
 * Renders a voice bubble. bind orders the icon and the length label by message direction and sizes
 * the bubble by duration. It dims the icon unless this message is the one playing. A tap hands the
 * message id, URL and callback to AiChatVoicePlayer.toggle. The playing id comes from the caller,
 * and the holder only reports changes through onPlayingChanged.
 */
package com.quanonix.aichat.ui.chat.chatholder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quanonix.aichat.R
import com.quanonix.aichat.bean.AiChatMessage
import com.quanonix.aichat.im.AiChatVoicePlayer

/** 语音消息卡片（通过 AiChatVoicePlayer 播放）。 */
class AiChatVoiceHolder(
    parent: ViewGroup,
    doctorAvatar: String,
    patientAvatar: String,
    private val onPlayingChanged: (String) -> Unit,
) : AiChatBaseHolder(
    parent,
    R.layout.item_ai_chat_voice,
    false,
    doctorAvatar,
    patientAvatar,
) {

    private val tvLength: TextView = itemView.findViewById(R.id.tvLength)
    private val ivVoice: ImageView = itemView.findViewById(R.id.ivVoice)
    private val layoutVoice: LinearLayout = itemView.findViewById(R.id.layoutContent)

    fun bind(item: AiChatMessage, playingMsgId: String, lastMsgTimestamp: Long) {
        bindBase(item, lastMsgTimestamp)
        // Rebuilds the child order on every bind so a reused holder matches the current direction.
        applyVoiceDirection(item.isSend)
        // For example, a length of 12 shows as 12".
        tvLength.text = "${item.voiceLength}\""
        val params = layoutVoice.layoutParams
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT
        layoutVoice.layoutParams = params
        // Length 12 gives 24, so the minimum width is dp(104). Length 90 is capped to 60, giving
        // 120 and dp(200). Negative lengths clamp to 0, giving dp(80).
        val width = (item.voiceLength.coerceAtMost(60) * 2).coerceAtLeast(0)
        layoutVoice.minimumWidth = dp(80 + width)
        // Full opacity only when playingMsgId equals this message's id.
        ivVoice.alpha = if (playingMsgId == item.msgId) 1f else 0.7f
        layoutVoice.setOnClickListener {
            AiChatVoicePlayer.toggle(item.msgId, item.voiceUrl, onPlayingChanged)
        }
    }

    private fun applyVoiceDirection(isSend: Boolean) {
        // Both child views are detached first, because adding a view that already has a parent
        // throws.
        layoutVoice.removeAllViews()
        val voiceParams = LinearLayout.LayoutParams(dp(20), dp(20))
        val textParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        if (isSend) {
            layoutVoice.gravity = android.view.Gravity.END or android.view.Gravity.CENTER_VERTICAL
            voiceParams.marginStart = dp(8)
            ivVoice.setImageResource(R.drawable.ease_chatto_voice_playing)
            layoutVoice.addView(tvLength, textParams)
            layoutVoice.addView(ivVoice, voiceParams)
        } else {
            layoutVoice.gravity = android.view.Gravity.START or android.view.Gravity.CENTER_VERTICAL
            textParams.marginStart = dp(8)
            ivVoice.setImageResource(R.drawable.ease_chatfrom_voice_playing)
            layoutVoice.addView(ivVoice, voiceParams)
            layoutVoice.addView(tvLength, textParams)
        }
    }

    /**
     * Converts dp to pixels by screen density, truncating. At density 3, dp(20) is 60.
     */
    private fun dp(value: Int): Int =
        (value * itemView.resources.displayMetrics.density).toInt()
}
