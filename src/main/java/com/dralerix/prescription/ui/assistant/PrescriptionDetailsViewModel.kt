/*
 * Fetches a prescription's details and checks whether a patient has an inquiry record, passing
 * results to caller callbacks. Each method runs its request through launchUI and launchFlow and
 * checks the response code as it is collected. A 403 code first sends the login-again message and
 * calls AgainLogin, and then also goes through the general non-success path.
 */
package com.dralerix.prescription.ui.assistant

import com.dralerix.prescription.bean.PrescriptionDetailBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.show
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class PrescriptionDetailsViewModel : BaseViewModel() {
    fun getPrescriptionDetail(
        prescription_order_id: String,
        treatmentTodolist: Boolean,
        prescriptionId: String,
        success: (PrescriptionDetailBean) -> Unit,
        failure: (String) -> Unit
    ) = launchUI {
        launchFlow {
            // An empty prescriptionId yields an empty list rather than a list holding an empty
            // string.
            val id = arrayListOf<String>()
            if (prescriptionId.isNotEmpty()) {
                id.add(prescriptionId)
            }
            // treatmentTodolist picks the list-based endpoint; both calls take the same order id
            // and id list.
            if (treatmentTodolist) {
                RAPI.getPrescriptionDetailFromPrescriptionList(prescription_order_id, id)
            } else {
                RAPI.getPrescriptionDetail(prescription_order_id, id)
            }
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                // A success response with null data calls neither success nor failure.
                it.data?.let { bean ->
                    success(bean)
                }
            } else if (403 == it.code) {
                // Token missing or expired: ask the user to log in again
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            }
            // This check is separate from the 403 branch, so a 403 also reaches failure after the
            // relogin steps.
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }

    fun findInquiring(
        patientId: String,
        doctorId: String,
        success: (Int) -> Unit
    ) = launchUI {
        launchFlow {
            RAPI.assFindInquiring(patientId, doctorId)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                it.data?.let { bean ->
                    val inquiryRecordId = bean["id"]?.asString ?: "0"
                    logi("该患者下是否有问诊单:${inquiryRecordId}")
                    // 2 when no inquiry record exists, otherwise 1
                    if ("0" == inquiryRecordId) {
                        success(2)
                    } else {
                        success(1)
                    }
                }
            } else if (403 == it.code) {
                // Token missing or expired: ask the user to log in again
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            }
            if (it.code != HttpCode.SUCCESS) {
                // Errors here go to show() instead of a callback, so the caller is not told of
                // them.
                it.message.show()
            }
        }
    }
}
