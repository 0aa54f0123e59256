/*
 * Handles counsel replies by matching the literal codes 200 and 70010 rather than `HttpCode`. On
 * 200 it passes the reply to the callback, together with the group id and end-of-service flag
 * fixed at construction. On 70010 it sends a re-login message and navigates to the `/login/login`
 * route. Every other code is ignored.
 */
package com.sysavan.patient.ui.home

import com.alibaba.android.arouter.launcher.ARouter
import com.dralerix.common.bean.CounselReplyBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.BaseResp

import kotlinx.coroutines.flow.FlowCollector

/**
 * `hxgroupid` and `isEndService` are not read from the response. They are forwarded to the
 * callback unchanged on each success.
 */
class ReplyOrderCounselCollector(
    private val success: (CounselReplyBean,String, Boolean) -> Unit,
    private val hxgroupid: String,
    private val isEndService: Boolean
) : FlowCollector<BaseResp<CounselReplyBean>> {
    override suspend fun emit(value: BaseResp<CounselReplyBean>) {
        when (value.code) {
            200 -> {
                // This assumes a 200 response always carries data; a null here throws from `!!`.
                success(value.data!!,hxgroupid, isEndService)
            }
            70010 -> {
                sendAgainLoginMsg("HomeViewModel-->错误码：${value.code}\n错误消息：${value.message}\n,token不存在或者实效跳转登陆页面")
                // This path opens the login route through `ARouter` instead of calling
                // `AgainLogin`.
                ARouter.getInstance().build("/login/login").navigation()
            }
        }
    }
}
