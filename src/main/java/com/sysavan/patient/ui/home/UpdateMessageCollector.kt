/*
 * Handles a response: a success code with non-null data logs a fixed info message, while any
 * non-success code logs a fixed error message. A 403 code first sends a re-login message and calls
 * AgainLogin.againLogin.
 */
package com.sysavan.patient.ui.home

import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

object UpdateMessageCollector:FlowCollector<BaseResp<Any>> {
    override suspend fun emit(resp: BaseResp<Any>) {

        if (resp.code == HttpCode.SUCCESS) {
            if (resp.data != null) {
                "消息撤回接口回调成功".logi()

            } else if (resp.code != HttpCode.SUCCESS) {
                resp.message
            }
        } else if (403 == resp.code) {
            "BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效".sendAgainLoginMsg()
            AgainLogin.againLogin(resp.code)
        } else if (resp.code != HttpCode.SUCCESS) {
            resp.message
        }
        // This check runs after the branches above, so a 403 response both asks for re-login and
        // logs the failure.
        if (resp.code != HttpCode.SUCCESS) {
            resp.message
            "消息撤回接口回调失败".loge()

        }
    }
}
