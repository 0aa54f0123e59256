/*
 * Handles patient-info responses as a single shared collector. A success that carries data stores
 * the order through `ChatHelper`. It then broadcasts a positive `GetPatientInfoSuccessEvent` with
 * the order's group id and pid. Any non-success code, including 403 after the re-login steps run,
 * ends with a negative event that holds the server message and empty ids. A success with null data
 * sends no event.
 */
package com.sysavan.patient.ui.home

import com.hx.chat.ChatHelper
import com.dralerix.common.bean.OrderBean
import com.dralerix.xbaselib.event.GetPatientInfoSuccessEvent
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp

import gorden.rxbus2.RxBus

import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * This is an `object`, so every flow that collects into it shares one instance. It holds no state
 * of its own.
 */
object PatientInfoCollector : FlowCollector<BaseResp<OrderBean>> {
    override suspend fun emit(value: BaseResp<OrderBean>) {
        when{
            value.code == HttpCode.SUCCESS -> {
                if (value.data!=null){
                    val bean = value.data!!
                    // The order is saved before the success event is sent, so the save always
                    // comes first.
                    ChatHelper.getInstance().saveOrderBean(bean)
                    RxBus.get().send(
                        GetPatientInfoSuccessEvent(
                            true,
                            "",
                            bean.hxgroupid,
                            bean.pid
                        )
                    )
                }else if (value.code != HttpCode.SUCCESS) {
                    val message = value.message
                }
            }
            403 == value.code -> {
                // token失效，重新登陆
                sendAgainLoginMsg("BaseResp-->code: ${value.code} \n msg: ${value.message},token不存在或者失效")
                AgainLogin.againLogin(value.code)
            }

            value.code != HttpCode.SUCCESS -> {
                val message = value.message
            }
        }
        // This check runs after the `when`, so it applies on top of whichever branch ran. For
        // example, code 403 first triggers re-login and then sends `(false, message, "", "")`.
        if (value.code != HttpCode.SUCCESS) {
            RxBus.get().send(
                GetPatientInfoSuccessEvent(
                    false,
                    value.message,
                    "",
                    ""
                )
            )
        }
    }
}
