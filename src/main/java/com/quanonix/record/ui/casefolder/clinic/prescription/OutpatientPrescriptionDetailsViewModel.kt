/*
 * Loads one outpatient prescription record by id for the detail screen and reports the result
 * through a success callback and a failure callback.
 */
package com.quanonix.record.ui.casefolder.clinic.prescription

import com.quanonix.record.bean.RecordListBean
import com.quanonix.record.net.RECORD_API
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class OutpatientPrescriptionDetailsViewModel : BaseViewModel() {

    /**
     * 门诊处方详情
     */
    fun getOutpatientPrescriptionDetails(
        id: String,
        success: (RecordListBean) -> Unit,
        failure: (String) -> Unit
    ): Job = launchUI {
        val flow = launchFlow {
            RECORD_API.getOutpatientPrescriptionDetails(id)
        }
        flow.collect {
            when {
                // A success reply whose data is null calls neither callback.
                it.code == HttpCode.SUCCESS -> it.data?.let { data ->
                    success(data)
                }
                // A 403 reply sends a log-in-again message and hands the code to AgainLogin before
                // the failure callback below runs.
                403 == it.code -> {
                    // Token missing or expired: ask the user to log in again
                    sendAgainLoginMsg("BaseResp-->code: " + it.code + " \n msg: " + it.message + ",token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
            }
            // Every non-success code, 403 included, reaches failure with the server's message.
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }
}
