/*
 * Delivers the patient OrderBean fetched by doctorGetSinglePatientInfoRequest to success and logs
 * it through eventOrdonnance. A success code with null data calls neither callback, so the caller
 * gets no answer. Every other code, 403 included, reaches the check below, which sends the server
 * message to failure and logs it. A 403 also starts re-login first.
 */
package com.dralerix.prescription.ui.editor

import com.dralerix.common.bean.OrderBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

class DoctorGetSinglePatientInfoCollector(
    private val success: (OrderBean) -> Unit,
    private val model: HerbalViewModel,
    private val failure: (String) -> Unit

) : FlowCollector<BaseResp<OrderBean>> {
    override suspend fun emit(resp: BaseResp<OrderBean>) {
        if (resp.code == HttpCode.SUCCESS) {
            resp.data?.let {
                success.invoke(it)
                model.eventOrdonnance("编辑器回到对话框，医生调用获取患者信息接口成功：$it")
            } ?: run {
                resp.message
            }
        } else {
            if (403 == resp.code) {
                sendAgainLoginMsg("BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效")
                AgainLogin.againLogin(resp.code)
            } else {
                resp.message
                resp.message

            }
        }
        if (resp.code != HttpCode.SUCCESS) {
            failure.invoke(resp.message)
            model.eventOrdonnance("编辑器回到对话框，医生调用获取患者信息接口失败：${resp.message}")
        }

    }
}
