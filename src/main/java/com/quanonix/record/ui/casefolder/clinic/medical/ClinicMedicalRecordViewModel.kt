/*
 * Requests one page of RecordListBean items for a patient through RECORD_API and reports the reply
 * through the success or failure callback. A 403 code also raises a relogin message and calls
 * AgainLogin before failure runs.
 */
package com.quanonix.record.ui.casefolder.clinic.medical

import com.quanonix.record.bean.RecordListBean
import com.quanonix.record.net.RECORD_API
import com.dralerix.common.bean.BaseLoadMoreBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEmpty
import com.fh.baselib.net.HttpCode

class ClinicMedicalRecordViewModel : BaseViewModel() {


    /**
     * 获取门诊电子病历列表
     */
    fun getClinicMedicalList(
        patientId: String,
        current_page: String, success: (BaseLoadMoreBean<RecordListBean>) -> Unit,
        failure: (String) -> Unit
    ): Job {
        // The returned Job lets the caller cancel the pending request.
        return launchUI {
            launchFlow(false) {
                RECORD_API.getClinicMedicalList(
                    patientId, current_page
                )
            }.onEmpty {
                // A thrown failure ends the flow without a reply; no message, the request has shown it.
                failure("")
            }.collect {
                    // success runs only when the code is SUCCESS and data is non-null; SUCCESS
                    // with null data calls neither callback.
                    when {
                        it.code == HttpCode.SUCCESS -> {
                            when {
                                it.data != null -> success(it.data!!)
                            }
                        }
                        // A 403 reply also reaches the failure call below, so the caller gets the
                        // message after the relogin step.
                        403 == it.code -> {
                            sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                            AgainLogin.againLogin(it.code)
                        }
                    }
                    if (it.code != HttpCode.SUCCESS) failure(it.message)
                }
        }
    }
}
