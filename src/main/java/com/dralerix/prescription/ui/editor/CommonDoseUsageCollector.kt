/*
 * Handles the common dose-usage response by clearing and refilling the view model's
 * listCommonDoseUsage, then passing that same shared list to success. A success code with null
 * data sends failure a fixed drug error text. Any other code logs a failure event: a 403 starts
 * re-login without calling failure, and any other code forwards the server message to failure.
 */
package com.dralerix.prescription.ui.editor

import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

// 获取常用剂量用法
class CommonDoseUsageCollector(
    private val model: HerbalViewModel,
    private val success: (List<String>) -> Unit,
    private val failure: (String) -> Unit
) : FlowCollector<BaseResp<List<String>>> {
    override suspend fun emit(resp: BaseResp<List<String>>) {
        if (resp.code == HttpCode.SUCCESS) {
            resp.data?.let {
                model.listCommonDoseUsage.clear()
                model.listCommonDoseUsage.addAll(it)
                success.invoke(model.listCommonDoseUsage)
            } ?: run {
                failure.invoke("药品异常无法添加")
            }
        } else {
            if (403 == resp.code) {
                sendAgainLoginMsg("HerbalViewModel-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效")
                AgainLogin.againLogin(resp.code)
            } else {
                failure.invoke(resp.message)

            }
            model.eventOrdonnance("搜索常用药品失败")

        }
    }
}
