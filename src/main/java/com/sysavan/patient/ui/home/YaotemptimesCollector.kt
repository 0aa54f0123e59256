/*
 * Handles each template-usage-frequency response. Success with non-null data logs at info level,
 * and a 403 sends a re-login message and calls AgainLogin. Any code other than success is also
 * logged as a failure at error level.
 */
package com.sysavan.patient.ui.home

import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp

import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

object YaotemptimesCollector : FlowCollector<BaseResp<String>> {

    override suspend fun emit(value: BaseResp<String>) {
        // Success is checked first, so the 403 branch only sees codes that failed this test.
        if (value.code == HttpCode.SUCCESS) {
            if (value.data != null) {
                value.data!!
                logi("模板使用频次接口回调成功")
            } else if (value.code != HttpCode.SUCCESS) {
                value.message
                value.message
            }
        } else if (403 == value.code) {
            sendAgainLoginMsg(
                "BaseResp-->code: ${value.code} \n msg: ${value.message},token不存在或者失效"
            )
            AgainLogin.againLogin(value.code)
        } else if (value.code != HttpCode.SUCCESS) {
            value.message
            value.message
        }
        // This check runs after the chain above, so a 403 response both triggers re-login and is
        // logged as a failure.
        if (value.code != HttpCode.SUCCESS) {
            value.message
            loge("模板使用频次接口回调失败")
        }
    }
}
