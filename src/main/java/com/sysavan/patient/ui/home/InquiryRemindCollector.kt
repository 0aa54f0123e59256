/*
 * Handles the response of a remind request: a success code with non-null data shows a fixed toast,
 * a 403 code sends a re-login message and then calls AgainLogin.againLogin, and any non-success
 * code toasts the server message.
 */
package com.sysavan.patient.ui.home

import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

object InquiryRemindCollector:FlowCollector<BaseResp<Any>> {
    override suspend fun emit(resp: BaseResp<Any>) {
        if (resp.code == HttpCode.SUCCESS) {
            if (resp.data != null) {
                "已提醒患者更新".toast()
            } else if (resp.code != HttpCode.SUCCESS) {
                resp.message
            }
        } else if (403 == resp.code) {
            "BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效".sendAgainLoginMsg()
            AgainLogin.againLogin(resp.code)
        } else if (resp.code != HttpCode.SUCCESS) {
            resp.message
        }


        if (resp.code != HttpCode.SUCCESS) {
            // This check runs after the branches above, so a 403 response both asks for re-login
            // and toasts its message.
            resp.message.toast()
        }
    }
}
