/*
 * Routes a BaseResp carrying one XDrugBean, as fetched by checkStandardTipsRequest, to the success
 * or failure callback and logs each outcome through the view model's eventOrdonnance. A success
 * code with data hands the bean to success, and a success code without data sends failure a fixed
 * no-result text.
 */
package com.dralerix.prescription.ui.editor

import com.dralerix.common.bean.XDrugBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * 编辑器药品颗粒药品检索弹框接口请求
 * */
class CheckStandardTipsCollector(
    private val success: (XDrugBean) -> Unit,
    private val model: HerbalViewModel,
    private val failure: (String) -> Unit

) : FlowCollector<BaseResp<XDrugBean>> {
    override suspend fun emit(resp: BaseResp<XDrugBean>) {
        if (resp.code == HttpCode.SUCCESS) {
            // A 200 with null data reports to failure.
            resp.data?.let {
                success.invoke(it)
                model.eventOrdonnance("编辑器药品颗粒药品检索弹框接口请求成功：$it")
            } ?: run {
                failure.invoke(if (resp.code == HttpCode.SUCCESS) "没有结果" else resp.message)
            }
        } else {
            if (403 == resp.code) {
                sendAgainLoginMsg("BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效")
                AgainLogin.againLogin(resp.code)
            } else {
                if (resp.code == HttpCode.SUCCESS) "没有结果" else resp.message
            }
        }
        // This runs for every non-success code, 403 included, so a token failure both starts
        // re-login above and still reports the server message to failure.
        if (resp.code != HttpCode.SUCCESS) {
            failure.invoke(resp.message)
            model.eventOrdonnance("编辑器药品颗粒药品检索弹框接口请求失败：${resp.message}")
        }

    }
}
