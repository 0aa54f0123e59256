/*
 * Collects a BaseResp and routes it by code. A success code with non-null data goes to the success
 * callback. A 403 code first sends the re-login message and calls AgainLogin. Any non-success
 * code, 403 included, ends in the failure callback with the response message.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * Dispatches the save-template response to the success or failure callback.
 */
class SaveTempCollector(
    private val success: (Any)->Unit,
    private val failure: (String)->Unit
    ) : FlowCollector<BaseResp<Any>> {
    override suspend fun emit(resp: BaseResp<Any>) {

        if (resp.code == HttpCode.SUCCESS) {
            // A success code with null data calls neither callback.
            if (resp.data != null) {
                //保存成功
                success.invoke(resp.data!!)
            } else if (resp.code != HttpCode.SUCCESS) {
                resp.message
                resp.message
            }
        } else if (403 == resp.code) {
            sendAgainLoginMsg("BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效")
            AgainLogin.againLogin(resp.code)
        } else if (resp.code != HttpCode.SUCCESS) {
            resp.message
            resp.message
        }

        if (resp.code != HttpCode.SUCCESS) {
            failure.invoke(resp.message)
        }
    }
}
