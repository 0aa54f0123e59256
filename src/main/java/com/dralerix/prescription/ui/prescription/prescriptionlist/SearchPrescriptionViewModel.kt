/*
 * Runs a prescription search by patient text and page through RAPI.getPrescription and turns each
 * reply into one success or failure callback. A 403 reply also triggers re-login before failure is
 * called.
 */
package com.dralerix.prescription.ui.prescription.prescriptionlist

import com.dralerix.prescription.bean.PrescriptionListBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode
import kotlinx.coroutines.flow.onEmpty

class SearchPrescriptionViewModel : BaseViewModel() {

    fun getData(
        diagnosis_patient: String, current_page: Int, status_data: Array<String>,
        success: (PrescriptionListBean) -> Unit,
        failure: (String) -> Unit
    ) = launchUI {
        launchFlow {
            RAPI.getPrescription(0, 1, current_page, diagnosis_patient, status_data)
        }.onEmpty {
            // A thrown failure ends the flow without a reply; no message, the request has shown it.
            failure("")
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                // A success reply with null data calls neither callback.
                if (it.data != null)
                    success(it.data!!)
            } else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: " + it.code + " \n msg: " + it.message + ",token不存在或者失效")
                AgainLogin.againLogin(it.code)
            }
            if (it.code != HttpCode.SUCCESS)
                failure(it.message)
        }
    }
}
