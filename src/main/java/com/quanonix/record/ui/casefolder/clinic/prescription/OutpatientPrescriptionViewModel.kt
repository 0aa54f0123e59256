/*
 * Loads one page of a patient's outpatient prescriptions and reports the result through two
 * callbacks: success gets the page body, failure gets the server message. A 403 reply also sends a
 * re-login message and calls AgainLogin before failure runs.
 */
package com.quanonix.record.ui.casefolder.clinic.prescription

import com.quanonix.record.bean.RecordListBean
import com.quanonix.record.net.RECORD_API
import com.dralerix.common.bean.BaseLoadMoreBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode
import kotlinx.coroutines.flow.onEmpty

class OutpatientPrescriptionViewModel : BaseViewModel() {
    /**
     * 门诊处方
     */
    fun getOutpatientPrescriptionList(
        patientId: String,
        current_page: String,
        success: (BaseLoadMoreBean<RecordListBean>) -> Unit,
        failure: (errorMsg: String?) -> Unit
    ) = launchUI {
        launchFlow(false) { RECORD_API.getOutpatientPrescriptionList(patientId, current_page) }
            // A thrown failure ends the flow without a reply; no message, the request has shown it.
            .onEmpty { failure.invoke("") }
            .collect {
                // A SUCCESS reply with null data calls neither callback, because the failure check
                // below fires only for other codes.
                if (it.code == HttpCode.SUCCESS) {
                    it?.data?.let { data ->
                        success.invoke(data)
                    } ?: run {
                        if (it.code != HttpCode.SUCCESS) {
                            it.message
                        }
                    }
                } else if (403 == it.code) {
                    ("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效").sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                }
                // Runs after the branches above for every non-success code, including 403, so
                // re-login handling is always followed by failure.
                if (it.code != HttpCode.SUCCESS) {
                    failure.invoke(it.message)
                }
            }
    }
}
