/*
 * Loads the consultation form for a registration order and reports the outcome through the success
 * and fail callbacks. launchUI starts the coroutine, and launchFlow wraps a single RAPI request.
 * The endpoint depends on isLibTypeDoctor(). collect then routes the response by its code. A 403
 * response also sends the re-login message and starts AgainLogin before fail is called.
 */
package com.quanonix.aichat.ui.inquiry

import com.dralerix.prescription.bean.InquiryDetailsBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class AiMedicalConsultationFormViewModel : BaseViewModel() {

    /**
     * 查看问诊表
     */
    fun fetchMedicalConsultationFormData(
        registerOrderId: String,
        success: (bean: InquiryDetailsBean) -> Unit,
        fail: (message: String) -> Unit,
    ): Job = launchUI {
        launchFlow {
            // Doctor-type builds use fetchMedicalConsultationForm, and all other types use the Ass
            // variant with the same order id.
            if (isLibTypeDoctor()) {
                RAPI.fetchMedicalConsultationForm(registerOrderId)
            } else {
                RAPI.fetchMedicalConsultationFormAss(registerOrderId)
            }
        }.collect {
            // Success needs both HttpCode.SUCCESS and non-null data; a SUCCESS response with null
            // data calls neither callback.
            if (it.code == HttpCode.SUCCESS) {
                if (null != it.data) {
                    success(it.data!!)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                }
            } else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            } else if (it.code != HttpCode.SUCCESS) {
                it.message
            }
            // Every non-success code reaches fail, so a 403 calls fail after the re-login steps.
            if (it.code != HttpCode.SUCCESS) {
                fail(it.message)
            }
        }
    }
}
