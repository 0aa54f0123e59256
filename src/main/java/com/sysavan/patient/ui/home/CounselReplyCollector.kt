/*
 * Handles counsel reply responses. On code 200, a background thread stores the order list through
 * ChatHelper and posts the conversation totals and a completion signal on RxBus. On 70010 or 403,
 * re-login starts, and all other codes are ignored.
 */
package com.sysavan.patient.ui.home

import com.fh.baselib.event.ConversationListEvent
import com.fh.baselib.utils.dy.RxBusCodes
import com.hx.chat.ChatHelper
import com.dralerix.common.bean.CounselReplyBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import gorden.rxbus2.RxBus
import kotlinx.coroutines.flow.FlowCollector

/**
 * 原 getCounselReply() 中 flow.collect{} 的 lambda 集中處理。
 */
internal object CounselReplyCollector : FlowCollector<BaseResp<CounselReplyBean>> {
    override suspend fun emit(value: BaseResp<CounselReplyBean>) {
        when (value.code) {
            // The work runs on a new plain thread, so emit returns before saving and posting
            // finish; data and its inner list must be non-null here.
            200 -> Thread {
                if (value.data!!.data!!.isNotEmpty()) {
                    ChatHelper.getInstance().saveOrderList(value.data!!.data)
                }
                RxBus.get().send(
                    ConversationListEvent(
                        value.data!!.dtotal,
                        value.data!!.wtotal,
                        value.data!!.ftotal,
                        value.data!!.has_student
                    )
                )
                // This is sent after the ConversationListEvent, so the totals are posted before
                // the completion signal.
                RxBus.get().send(RxBusCodes.getAllConversationSuccess)
            }.start()

            70010, 403 -> {
                sendAgainLoginMsg("HomeViewModel-->code: ${value.code} \n msg: ${value.message},token不存在或者失效")
                AgainLogin.againLogin(value.code)
            }
        }
    }
}
