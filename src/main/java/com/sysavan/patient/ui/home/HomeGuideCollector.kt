/*
 * Checks home-guide responses from a flow. Each value is cast to BaseResp<HomeGuideBean>: code 200
 * with non-null data hands the data to the success callback, code 403 sends the re-login message
 * and starts AgainLogin, and other codes or null data do nothing.
 */
package com.sysavan.patient.ui.home

import com.dralerix.prescription.bean.HomeGuideBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp

import kotlinx.coroutines.flow.FlowCollector

class HomeGuideCollector<T>(private val success: (HomeGuideBean) -> Unit): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val resp = value as BaseResp<HomeGuideBean>
        when (resp.code) {
            200 -> {
                //数据请求成功
                if (resp.data != null) {
                    success.invoke(resp.data!!)
                }
            }
            403 -> {
                //token 不存在或者失效 重新登录
                sendAgainLoginMsg(
                    "BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效"
                )
                AgainLogin.againLogin(resp.code)
            }
        }

    }
}
