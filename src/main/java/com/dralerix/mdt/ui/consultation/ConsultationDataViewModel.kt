/*
 * Fetches consultation info for a host id and register order id through getMAPI inside launchUI,
 * then routes the response code to the caller's callbacks; a 403 code also triggers the re-login
 * path before failure is called.
 */
package com.dralerix.mdt.ui.consultation

import com.dralerix.mdt.bean.ClinicBean
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class ConsultationDataViewModel : BaseViewModel() {

    /**
     * 获取会诊信息
     */
    fun getConsultationInfo(
        host_id: String, register_order_id: String,
        success: (ClinicBean) -> Unit, failure: (String) -> Unit
    ): Job = launchUI {
        launchFlow(true) {
            getMAPI().getConsultationInfo(host_id, register_order_id)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                // A success code with null data calls neither callback, so the caller gets no
                // reply.
                if (it.data != null) {
                    success(it.data!!)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                    it.message
                }
            } else if (403 == it.code) {
                "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                AgainLogin.againLogin(it.code)
            } else if (it.code != HttpCode.SUCCESS) {
                it.message
                it.message
            }
            // This check runs after the branches above, so every non-success code, 403 included,
            // ends in failure with the server message.
            if (it.code != HttpCode.SUCCESS) {
                it.message
                failure(it.message)
            }
        }
    }
}
