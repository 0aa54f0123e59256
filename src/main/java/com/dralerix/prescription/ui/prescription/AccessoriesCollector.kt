/*
 * Turns the single response of the accessory-list request into calls to the two callbacks the
 * caller supplies. A 200 response with non-null data passes the list to success. A 403 sends a
 * re-login message and starts re-login. Afterwards, any code other than HttpCode.SUCCESS passes
 * the server message to failure.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.common.bean.XDrugBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * 根据药房、剂型、煎制方式获取辅料，流结果收集
 */
class AccessoriesCollector(
    private val success: (data: List<XDrugBean>) -> Unit,
    private val failure: (msg: String) -> Unit
) :
    FlowCollector<BaseResp<List<XDrugBean>>> {
    override suspend fun emit(resp: BaseResp<List<XDrugBean>>) {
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
            // This check runs after the when for every code, so a response that already went
            // through re-login can still reach failure.
            if (code != HttpCode.SUCCESS) {
                failure.invoke(message)
            }
        }
    }
}
