/*
 * Consumes a reload response from a flow and routes it. A success code with data is reported and
 * passed to success. Any other code is reported and passed to failure with the response message,
 * and a 403 first triggers the re-login flow. Scope and model serve only analytics and event
 * logging.
 */
package com.dralerix.prescription.ui.editor

import com.dralerix.common.bean.DrugStateStoreBean
import com.dralerix.prescription.config.UmengPointEventP
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.umengPoint
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import com.dralerix.xbaselib.net.XGsonUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

//处理药品重新加载接口的返回，成功与失败分别回调
class UpdateDrugsResponseCollector(
    private val scope:CoroutineScope,
    private val model: HerbalViewModel,
    private val success: (DrugStateStoreBean) -> Unit,
    private val failure: (String) -> Unit
) : FlowCollector<BaseResp<DrugStateStoreBean>> {
    override suspend fun emit(resp: BaseResp<DrugStateStoreBean>) {
        if (resp.code == HttpCode.SUCCESS) {
            // With a success code but null data, neither callback runs.
            if (resp.data != null) {
                val drugStateStoreBean = resp.data!!
                scope.umengPoint(
                    UmengPointEventP.R_EDITOR_DRUG, "success",
                    "编辑器Reload接口请求成功："+drugStateStoreBean)
                // The bean is serialized to JSON only for the view model's event log. The
                // analytics point receives its string form instead.
                val drugJson = XGsonUtil.GsonString(drugStateStoreBean)
                model.eventOrdonnance("重新加载药品信息成功：："+drugJson)
                success.invoke(drugStateStoreBean)
            } else if (resp.code != HttpCode.SUCCESS) {
                resp.message
            }
        } else if (403 == resp.code) {
            "BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效".sendAgainLoginMsg()
            // A 403 still reaches the non-success block below, so failure runs after the re-login
            // request.
            AgainLogin.againLogin(resp.code)
        } else if (resp.code != HttpCode.SUCCESS) {
            resp.message
        }

        if (resp.code != HttpCode.SUCCESS){
            val message = resp.message
            scope.umengPoint(
                UmengPointEventP.R_EDITOR_DRUG, "error",
                "编辑器Reload接口请求失败："+message)
            model.eventOrdonnance("重新加载药品信息失败：："+message)
            failure.invoke(message)
        }
    }

}
