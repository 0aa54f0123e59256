/*
 * Fetches one page of a patient's in-hospital records in a UI coroutine and reports the result
 * through the two callbacks. A code-200 reply that carries data goes to success. A 403 reply posts
 * a re-login message and starts the re-login flow.
 */
package com.quanonix.record.ui.casefolder.inhospital

import com.quanonix.record.bean.RecordListBean
import com.quanonix.record.net.RECORD_API
import com.dralerix.common.bean.BaseLoadMoreBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEmpty
import com.fh.baselib.net.HttpCode

class InHospitalRecordViewModel : BaseViewModel() {

    fun getInHospitalRecordList(
        patientId: String,
        current_page: String,
        success: (BaseLoadMoreBean<RecordListBean>) -> Unit,
        failure: (String) -> Unit
    ): Job = launchUI {
        launchFlow(false) { RECORD_API.getInHospitalRecordList(patientId, current_page) }.onEmpty {
            // A thrown failure ends the flow without a reply; no message, the request has shown it.
            failure("")
        }.collect {
            when (it.code) {
                200 -> {
                    if (it.data != null) {
                        success(it.data!!)
                    } else if (it.code != HttpCode.SUCCESS) {
                        it.message
                        it.message
                    }
                }
                // The token is missing or expired, so re-login is raised here before the failure
                // check below.
                403 -> {
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                }
                else -> {
                    it.message
                    it.message
                }
            }
            // Runs after the branch for every reply, so any code other than HttpCode.SUCCESS also
            // reaches failure with the server message.
            if (it.code != HttpCode.SUCCESS) failure(it.message)
        }
    }
}
