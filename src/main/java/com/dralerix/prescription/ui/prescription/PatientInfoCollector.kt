/*
 * Routes the patient-info response to the caller's callbacks. A 200 response with non-null data
 * hands the OrderBean to success. A 403 sends a re-login message and starts re-login. After that,
 * any code other than HttpCode.SUCCESS passes the server message to failure.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.common.bean.OrderBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * 请求患者信息，流结果收集
 */
class PatientInfoCollector(
    private val success: (data: OrderBean) -> Unit,
    private val failure: (msg: String) -> Unit
) :
    FlowCollector<BaseResp<OrderBean>> {
    override suspend fun emit(resp: BaseResp<OrderBean>) {
        resp.apply {
            when (code) {
                200 -> {
                    if (data != null) {
                        // The !! relies on the null check just above.
                        success.invoke(data!!)
                    } else if (code != HttpCode.SUCCESS) {
                        message
                    }
                }

                403 -> {
                    sendAgainLoginMsg("BaseResp-->code: $code \n msg: ${message},token不存在或者失效")
                    AgainLogin.againLogin(code)
                }

                else -> {
                    message
                }
            }
            // This check runs for every code after the when, including after re-login.
            if (code != HttpCode.SUCCESS) {
                failure.invoke(message)
            }
        }
    }
}
