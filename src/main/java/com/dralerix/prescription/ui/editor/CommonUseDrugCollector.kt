/*
 * Stores a common-drug search result in the view model's listCommonUseDrug, clearing it first so
 * earlier results do not remain, and passes the received list to success. Null data on a success
 * code sends failure a server-empty message. Any other code logs a failure event: a 403 starts
 * re-login instead of calling failure, and any other code sends failure a fixed retry message.
 */
package com.dralerix.prescription.ui.editor

import com.dralerix.common.bean.XDrugBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * 常用药品搜索-请求
 */
class CommonUseDrugCollector(
    private val model: HerbalViewModel,
    private val success: (List<XDrugBean>) -> Unit,
    private val failure: (String) -> Unit
) : FlowCollector<BaseResp<List<XDrugBean>>> {
    override suspend fun emit(resp: BaseResp<List<XDrugBean>>) {
        if (resp.code == HttpCode.SUCCESS) {
            resp.data?.let {
                model.listCommonUseDrug.clear()
                model.listCommonUseDrug.addAll(it)
                success.invoke(resp.data ?: listOf())
            } ?: run {
                failure.invoke("服务器返回值为空值，请联系客服！")
            }
        } else {
            if (403 == resp.code) {
                sendAgainLoginMsg("HerbalViewModel-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效")
                AgainLogin.againLogin(resp.code)
            } else {
                failure.invoke("常用药品搜索失败，请重试或联系客服！")
            }
            model.eventOrdonnance("搜索常用药品失败")

        }
    }
}
