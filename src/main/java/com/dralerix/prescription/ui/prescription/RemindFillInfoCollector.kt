/*
 * Receives each BaseResp from the remind-fill-info request and routes it to the success or failure
 * callback. It logs each outcome with PaasLogUtils, and a 403 also starts re-login.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.common.utils.PaasLogUtils
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import com.dralerix.xbaselib.utils.GsonUtil
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * “提醒检查资料”请求结果状态回调类
 *
 * @property success Function1<[@kotlin.ParameterName] Any, Unit> 提醒检查资料成功回调
 * @property failure Function1<[@kotlin.ParameterName] String, Unit> 提醒检查资料失败回调
 */
internal class RemindFillInfoCollector(
    val success: (response: Any) -> Unit,
    val failure: (message: String) -> Unit
) : FlowCollector<BaseResp<Any>> {

    /**
     * Runs once per emitted response; the callbacks run on the collecting coroutine.
     */
    override suspend fun emit(value: BaseResp<Any>) {
        if (value.code == HttpCode.SUCCESS) {
            // If the code is SUCCESS but data is null, neither callback is invoked.
            if (value.data != null) {
                val data = value.data!!
                // Success runs before the log line, so an exception thrown by the callback skips
                // the log.
                success(data)
                PaasLogUtils.eventOrdonnance("event_ordonnance", "开方页面，提醒检查资料成功，参数回调：${GsonUtil.GsonString(data)}")
            } else if (value.code != HttpCode.SUCCESS) {
                value.message
            }
        } else if (403 == value.code) {
            // After re-login is triggered, failure is still called by the check below.
            sendAgainLoginMsg("BaseResp-->code: ${value.code} \n msg: ${value.message},token不存在或者失效")
            AgainLogin.againLogin(value.code)
        } else if (value.code != HttpCode.SUCCESS) {
            value.message
        }
        // Failure receives the message for every non-success code, including 403.
        if (value.code != HttpCode.SUCCESS) {
            val message = value.message
            failure(message)
            PaasLogUtils.eventOrdonnance("event_ordonnance", "开方页面，提醒检查资料失败：$message")
        }
    }
}
