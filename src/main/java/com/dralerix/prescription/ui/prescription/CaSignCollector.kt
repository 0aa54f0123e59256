/*
 * Collects the CA signing response and turns it into callbacks: a SUCCESS code with data calls
 * success and logs the result, and any other code with a message calls failure and logs it.
 */
package com.dralerix.prescription.ui.prescription

import com.dralerix.common.bean.CaInfoBean
import com.dralerix.common.utils.PaasLogUtils
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import com.dralerix.xbaselib.utils.GsonUtil

import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * CA 签名
 */
internal class CaSignCollector(
    private val success: (CaInfoBean) -> Unit,
    private val failure: (String) -> Unit,
) :
    FlowCollector<BaseResp<CaInfoBean>> {
    override suspend fun emit(value: BaseResp<CaInfoBean>) {
        if (value.code == HttpCode.SUCCESS) {
            value.data?.let {
                success(it)
                PaasLogUtils.eventOrdonnance(
                    "event_ordonnance",
                    "开方页面，CA认证成功：${GsonUtil.GsonString(it)}"
                )
            }
        } else if (403 == value.code) {
            // A 403 first sends the relogin message and starts AgainLogin, and then still reaches
            // the failure branch below.
            val errorMassage = "BaseResp-->code: ${value.code} \n msg: ${value.message},token不存在或者失效"
            errorMassage.sendAgainLoginMsg()
            value.code?.let {
                AgainLogin.againLogin(it)
            }
        }
        // This is kept apart from the chain above so that 403 also reports failure; a null message
        // skips failure, just as SUCCESS with null data skips success.
        if (value.code != HttpCode.SUCCESS) {
            value.message?.let {
                failure(it)
                PaasLogUtils.eventOrdonnance(
                    "event_ordonnance",
                    "开方页面，CA认证失败：${it}"
                )
            }
        }
    }
}
