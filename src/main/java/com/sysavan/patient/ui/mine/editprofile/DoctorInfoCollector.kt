/*
 * Passes each doctor-info response on to one of two callbacks. A success code with non-null data
 * goes to success. Code 403 sends a re-login message and calls AgainLogin. Any non-success code
 * sends ApiCode's message for that code to failure.
 */
package com.sysavan.patient.ui.mine.editprofile

import com.sysavan.patient.bean.DoctorInfo
import com.fh.baselib.net.ApiCode
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp

import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

internal class DoctorInfoCollector(
    private val success: (DoctorInfo) -> Unit,
    private val failure: (msg: String) -> Unit,
) : FlowCollector<BaseResp<DoctorInfo>> {

    override suspend fun emit(resp: BaseResp<DoctorInfo>) {
        if (resp.code == HttpCode.SUCCESS) {
            if (resp.data != null)
                success.invoke(resp.data!!)
            else if (resp.code != HttpCode.SUCCESS) resp.message//后端的提示语
        } else if (403 == resp.code) {
            "BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效".sendAgainLoginMsg()
            AgainLogin.againLogin(resp.code)
        } else {
            if (resp.code != HttpCode.SUCCESS) resp.message//后端的提示语
        }
        // This check also runs after the 403 branch, so a 403 both triggers re-login and reaches
        // failure. A success code with null data calls neither callback.
        if (resp.code != HttpCode.SUCCESS) failure.invoke(ApiCode.errorMsg(resp.code))
    }
}
