/*
 * Routes the save response to callbacks: a success with data passes the list to success, and any
 * other code calls failure with the server message, a 403 first starting re-login.
 */
package com.dralerix.prescription.ui.editor

import com.dralerix.prescription.bean.prescriptionorder.PrescriptionErrMsgBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * 编辑器保存药品接口返回处理
 * */
internal class SaveDrugsCollector(
    private val success: (List<PrescriptionErrMsgBean>) -> Unit, private val failure: (String) -> Unit,
    private val model: HerbalViewModel
) : FlowCollector<BaseResp<List<PrescriptionErrMsgBean>>> {
    override suspend fun emit(value: BaseResp<List<PrescriptionErrMsgBean>>) {
        if (value.code == HttpCode.SUCCESS) {
            // When data is null on success, neither callback runs and nothing is logged.
            value.data?.let {
                success.invoke(it)
                model.eventOrdonnance("编辑器右上角保存按钮接口成功：$it")
            }
        } else if (403 == value.code) {
            //token失效，重新登录
            sendAgainLoginMsg("BaseResp-->code: ${value.code} \n msg: ${value.message},token不存在或者失效")
            AgainLogin.againLogin(value.code)
        }
        // Separate from the branch above so a 403 reaches failure too.
        if (value.code != HttpCode.SUCCESS) {
            failure.invoke(value.message)
            model.eventOrdonnance("编辑器右上角保存按钮接口失败：${value.message}")
        }
    }
}
