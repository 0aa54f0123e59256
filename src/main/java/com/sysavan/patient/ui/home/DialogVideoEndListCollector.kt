/*
 * Passes the list of ended video visits to the injected success callback when the code is 200 and
 * data is present, and starts re-login on 403; a null list or any other code produces no callback.
 */
package com.sysavan.patient.ui.home

import com.dralerix.common.bean.VisitPatientBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * 原 dialogVideoEndList() 中 flow.collect{} 的 lambda 集中處理。
 * onSuccess 回調外抛，由调用方（HomeViewModel）注入業務邏輯。
 */
internal class DialogVideoEndListCollector(
    private val success: (List<VisitPatientBean>) -> Unit
) : FlowCollector<BaseResp<List<VisitPatientBean>>> {

    override suspend fun emit(value: BaseResp<List<VisitPatientBean>>) {
        when (value.code) {
            // An empty list still reaches success; only null data is skipped.
            200 -> value.data?.let { success(it) }
                ?: value.message.takeIf { value.code != HttpCode.SUCCESS }
            403 -> {
                sendAgainLoginMsg("BaseResp-->code: ${value.code} \n msg: ${value.message},token不存在或者失效")
                AgainLogin.againLogin(value.code)
            }
        }
    }
}
