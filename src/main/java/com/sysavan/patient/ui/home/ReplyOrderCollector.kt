/*
 * Handles counsel-reply responses. A success that carries data first broadcasts a
 * `ConversationListEvent` built from the four totals and flags on the reply. It then hands the
 * first order in the reply's list to the caller's callback. A 403 response takes the same re-login
 * path as the other collectors.
 */
package com.sysavan.patient.ui.home

import com.fh.baselib.event.ConversationListEvent
import com.dralerix.common.bean.CounselReplyBean
import com.dralerix.common.bean.OrderBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp

import gorden.rxbus2.RxBus

import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * `success` receives one `OrderBean`, never the whole list.
 */
class ReplyOrderCollector(
    private val success: (OrderBean) -> Unit
) : FlowCollector<BaseResp<CounselReplyBean>> {
    override suspend fun emit(value: BaseResp<CounselReplyBean>) {
        when{
            value.code == HttpCode.SUCCESS -> {
                if ((value.data!=null)){
                    // The conversation event is sent whenever data is present, even if the order
                    // list turns out null or empty.
                    value.data!!.let {
                        data: CounselReplyBean ->
                        RxBus.get().send(
                            ConversationListEvent(
                                data.dtotal,
                                data.wtotal,
                                data.ftotal,
                                data.has_student
                            )
                        )
                        // If the list is null or empty, the callback is skipped. If the list holds
                        // three orders, only index 0 is passed on.
                        data.data?.let {
                            if (it.isNotEmpty()){
                                success(it[0])
                            }
                        }
                    }
                }else if (value.code != HttpCode.SUCCESS) {
                    val message = value.message
                }
            }
            // Because this branch sits after the success branch, a 403 code never reaches the
            // callback.
            403 == value.code -> {
                // token失效，重新登陆
                sendAgainLoginMsg("BaseResp-->code: ${value.code} \n msg: ${value.message},token不存在或者失效")
                AgainLogin.againLogin(value.code)
            }

            value.code != HttpCode.SUCCESS -> {
                val message = value.message
            }
        }
        if (value.code != HttpCode.SUCCESS) {
            val message = value.message
        }
    }
}
