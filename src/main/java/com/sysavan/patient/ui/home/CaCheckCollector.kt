/*
 * Turns each CA check response into callbacks. On code 200, a primitive overRes value in the data
 * object goes to success. On 403, the re-login flow starts. Any code other than HttpCode.SUCCESS
 * is logged and its message is passed to failure.
 */
package com.sysavan.patient.ui.home

import com.google.gson.JsonObject
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * 原 getCaCheck() 中 flow.collect{} 的 lambda 集中處理。
 *
 * - onSuccess(overRes) : 当接口返回 overRes 字段时调用并传递该值
 * - onFailure(message) : 接口失败时调用并传递错误信息
 */
internal class CaCheckCollector(
    private val success: (String) -> Unit,
    private val failure: (String) -> Unit
) : FlowCollector<BaseResp<JsonObject>> {

    override suspend fun emit(value: BaseResp<JsonObject>) {
        when (value.code) {
            200 -> value.data?.let { data ->
                logi("消息撤回接口回调成功")
                // If overRes is missing, or is an object, array or JSON null, nothing is called; a
                // number or boolean primitive is passed as its string form.
                data["overRes"]?.takeIf { it.isJsonPrimitive }?.asString?.let(success)
            }
                ?: value.message.takeIf { value.code != HttpCode.SUCCESS }
            403 -> {
                sendAgainLoginMsg("BaseResp-->code: ${value.code} \n msg: ${value.message},token不存在或者失效")
                AgainLogin.againLogin(value.code)
            }

        }
        // This check runs after the when, so a 403 that differs from HttpCode.SUCCESS also reaches
        // failure once re-login has started.
        if (value.code != HttpCode.SUCCESS) {
            val message = value.message
            loge("消息撤回接口回调失败")
            failure(message)
        }
    }
}
