/*
 * Extends ChatVoiceView so that starting a recording first stops any voice message that
 * AiChatVoicePlayer reports as playing, judged by a non-blank playing message id.
 */
package com.quanonix.aichat.widget

import android.content.Context
import android.util.AttributeSet
import com.quanonix.aichat.im.AiChatVoicePlayer
import com.dralerix.common.widget.ChatVoiceView

class AiVoiceRecorderView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChatVoiceView(context, attrs, defStyleAttr) {
    init {
        setOnRecordStartListener {
            //如果当前正在播放语音，则停止播放
            if (AiChatVoicePlayer.getPlayingMsgId().isNotBlank()) {
                AiChatVoicePlayer.stop()
            }
        }
    }
}
