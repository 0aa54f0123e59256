/*
 * Requests the counsel reply for the conversation that a chat message belongs to. Its result type
 * is what `ReplyOrderCollector` consumes.
 */
package com.sysavan.patient.ui.home

import com.sysavan.patient.utils.API
import com.hyphenate.chat.EMMessage
import com.dralerix.common.bean.CounselReplyBean
import com.dralerix.xbaselib.net.BaseResp

import kotlinx.coroutines.CoroutineScope

/** 按消息的会话id请求咨询回复。 */
class ReplyOrderRequest(
    private val message: EMMessage,
    private val scope: CoroutineScope
) {
    /**
     * The endpoint takes an array, but here it always gets exactly one conversation id.
     */
    suspend operator fun invoke(): BaseResp<CounselReplyBean> {
        return scope.API().counselReply(
            arrayOf(
                message.conversationId()
            )
        )
    }
}
