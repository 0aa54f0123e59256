/*
 * Loads one inquiry's details for the inquiry screen and reports the outcome through callbacks.
 * The request runs inside launchUI and launchFlow, from BaseViewModel. One of four RAPI endpoints
 * is picked from two flags: whether the account is a doctor, and whether the form is AI-generated.
 * On a success code with data, the data goes to success. On 403 the user is sent to log in again.
 * Any non-success code also reaches failure with the server message.
 */
package com.dralerix.prescription.ui.inquiry

import com.dralerix.prescription.bean.InquiryDetailsBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class InquiryDetailsViewModel : BaseViewModel() {
    /*询诊详情*/
    fun getInquiryDetail(
        id: String,
        isAi: Boolean,
        success: (it: InquiryDetailsBean) -> Unit,
        failure: (msg: String) -> Unit
    ): Job = launchUI {
        launchFlow {
            // Doctor accounts use the plain endpoints, and other accounts use the Ass variants;
            // isAi then chooses between the consultation-form call and the inquiry-detail call.
            if (isLibTypeDoctor()) {
                if (isAi) RAPI.fetchMedicalConsultationForm(
                    id
                )
                else RAPI.getInquiryDetail(
                    id
                )
            } else {
                if (isAi) RAPI.fetchMedicalConsultationFormAss(
                    id
                )
                else RAPI.getInquiryDetailAss(
                    id
                )
            }
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                // A success code with null data calls neither callback, so the caller gets no
                // result.
                if (it.data != null) {
                    success(it.data!!)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                    it.message
                }
            } else if (403 == it.code) {
                // token missing or expired: ask the user to log in again
                "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                AgainLogin.againLogin(it.code)
            } else if (it.code != HttpCode.SUCCESS) {
                it.message
                it.message
            }

            // This check is separate from the branches above, so a 403 calls failure as well,
            // after the re-login message has been sent.
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }
}
