/*
 * Handles a response for the RemarkEvent given at construction: a success code with non-null data
 * sends that same event on RxBus under RxBusCodes.updateRemarkSuccess, and a 403 code sends a
 * re-login message and then calls AgainLogin.againLogin.
 */
package com.sysavan.patient.ui.home

import com.dralerix.common.bean.RemarkEvent
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import com.fh.baselib.utils.dy.RxBusCodes
import gorden.rxbus2.RxBus
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * Each instance holds one fixed event, so every remark update needs its own collector.
 */
class UpdateRemarkCollector(private val event: RemarkEvent) :
    FlowCollector<BaseResp<Any>> {
    override suspend fun emit(resp: BaseResp<Any>) {
        if (resp.code == HttpCode.SUCCESS) {
            if (resp.data != null) {
                RxBus.get().send(RxBusCodes.updateRemarkSuccess,event)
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
