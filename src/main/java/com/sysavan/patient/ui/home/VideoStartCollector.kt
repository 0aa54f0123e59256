/*
 * Receives each video-start response and acts on its code. A success with non-null data is logged,
 * and a 403 sends a re-login message before calling AgainLogin. The object holds no state, so one
 * instance serves every collect.
 */
package com.sysavan.patient.ui.home

import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp

import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

object VideoStartCollector : FlowCollector<BaseResp<Any>> {

    override suspend fun emit(value: BaseResp<Any>) {
        // The success branch is tried first, so a 403 is handled only after the code has failed
        // the success check.
        if (value.code == HttpCode.SUCCESS) {
            if (value.data != null) {
                value.data!!
                logi("视频开始通知接口接口回调成功")
            } else if (value.code != HttpCode.SUCCESS) {
                value.message
                value.message
            }
        } else if (403 == value.code) {
            // The re-login message embeds the code and the server message; againLogin then gets
            // the same code.
            sendAgainLoginMsg(
                "BaseResp-->code: ${value.code} \n msg: ${value.message},token不存在或者失效"
            )
            AgainLogin.againLogin(value.code)
        } else if (value.code != HttpCode.SUCCESS) {
            value.message
            value.message
        }
        if (value.code != HttpCode.SUCCESS) {
            value.message
        }
    }
}
