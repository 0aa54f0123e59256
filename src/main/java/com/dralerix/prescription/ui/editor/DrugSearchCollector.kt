/*
 * Receives one search response and routes it to the success or failure callback, logging every
 * non-success code through model.eventOrdonnance.
 */
package com.dralerix.prescription.ui.editor

import com.dralerix.common.bean.XDrugBean
import com.dralerix.prescription.bean.DrugSearchResponse
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * 药品搜索接口返回处理
 * */
internal class DrugSearchCollector(
    private val success: (List<XDrugBean>) -> Unit, private val failure: (String) -> Unit,
    private val model: HerbalViewModel
) : FlowCollector<BaseResp<DrugSearchResponse>> {
    override suspend fun emit(value: BaseResp<DrugSearchResponse>) {
        if (value.code == HttpCode.SUCCESS) {
            value.data?.let {
                // A null list still counts as success and yields an empty list, while a null data
                // body calls failure instead.
                success.invoke(it.list ?: emptyList())
            } ?: failure.invoke("服务器返回值为空值，请联系客服！")
        } else {
            // A 403 triggers re-login and does not call failure, so the caller gets no callback in
            // that case.
            if (403 == value.code) {
                //token失效，重新登录
                sendAgainLoginMsg("HerbalViewModel-->code: ${value.code} \n msg: ${value.message},token不存在或者失效")
                AgainLogin.againLogin(value.code)
            } else {
                failure("药品搜索失败，请重试或联系客服！")
            }
            model.eventOrdonnance("搜索药品失败")
        }
    }
}
