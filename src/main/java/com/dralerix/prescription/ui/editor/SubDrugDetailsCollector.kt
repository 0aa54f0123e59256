/*
 * Turns a drug detail response into one callback: the drug goes to success, null data goes to
 * failure with a fixed message, and a non-success code other than 403 passes the server message to
 * failure.
 */
package com.dralerix.prescription.ui.editor

import com.dralerix.common.bean.XDrugBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * 搜索常用中药详细信息接口返回处理
 * */
internal class SubDrugDetailsCollector(
    private val success: (XDrugBean) -> Unit, private val failure: (String) -> Unit,
    private val model: HerbalViewModel
) : FlowCollector<BaseResp<XDrugBean>> {
    override suspend fun emit(value: BaseResp<XDrugBean>) {
        if (value.code == HttpCode.SUCCESS) {
            value.data?.let {
                success.invoke(it)
            } ?: failure.invoke("药品异常无法添加")
        } else {
            // On 403 only re-login starts, with no failure callback; both cases still log a fixed
            // message to model.eventOrdonnance.
            if (403 == value.code) {
                //token失效，重新登录
                sendAgainLoginMsg("HerbalViewModel-->code: ${value.code} \n msg: ${value.message},token不存在或者失效")
                AgainLogin.againLogin(value.code)
            } else {
                failure.invoke(value.message)
            }
            model.eventOrdonnance("搜索常用药品失败")
        }
    }
}
