/*
 * Handles a response by logging a fixed info message when the code is success and data is
 * non-null; a 403 code sends a re-login message and then calls AgainLogin.againLogin.
 */
package com.sysavan.patient.ui.home

import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

object TxCheckNetworkCollector:FlowCollector<BaseResp<Any>> {
    override suspend fun emit(resp: BaseResp<Any>) {

        if (resp.code == HttpCode.SUCCESS) {
            // Both conditions must hold: a success code with null data logs nothing.
            if (resp.data != null) {
                "视频开始通知接口接口回调成功".logi()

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
            resp.message
        }
    }
}
