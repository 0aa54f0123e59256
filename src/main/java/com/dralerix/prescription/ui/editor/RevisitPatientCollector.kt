/*
 * Routes the revisit patient response to callbacks: success data goes to success, and every
 * non-success code, including 403 after re-login starts, goes to failure with the server message.
 */
package com.dralerix.prescription.ui.editor

import com.dralerix.common.bean.OrderBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * 获取复诊患者信息接口返回处理
 * */
internal class RevisitPatientCollector(
    private val success: (OrderBean) -> Unit, private val failure: (String) -> Unit,
    private val model: HerbalViewModel
) : FlowCollector<BaseResp<OrderBean>> {
    override suspend fun emit(value: BaseResp<OrderBean>) {
        if (value.code == HttpCode.SUCCESS) {
            // A success code with null data calls neither callback and logs nothing.
            value.data?.let {
                success.invoke(it)
                model.eventOrdonnance("编辑器回到对话框，调用获取患者信息接口成功：$it")
            }
        } else if (403 == value.code) {
            //token失效，重新登录
            sendAgainLoginMsg("BaseResp-->code: ${value.code} \n msg: ${value.message},token不存在或者失效")
            AgainLogin.againLogin(value.code)
        }
        // Checked separately from the branch above so a 403 also reaches failure after
        // AgainLogin.againLogin.
        if (value.code != HttpCode.SUCCESS) {
            failure.invoke(value.message)
            model.eventOrdonnance("编辑器回到对话框，调用获取患者信息接口失败：${value.message}")
        }
    }
}
