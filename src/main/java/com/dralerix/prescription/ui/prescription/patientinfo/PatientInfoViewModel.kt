/*
 * Searches patients by nickname and passes the result to callbacks supplied by the caller. Each
 * call first cancels the previous search job. A blank nickname returns an empty first page without
 * making a request. The endpoint is chosen with isLibTypeDoctor, and the response code decides
 * between success, failure and re-login.
 */
package com.dralerix.prescription.ui.prescription.patientinfo

import com.dralerix.common.bean.PatientListBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.loge
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class PatientInfoViewModel : BaseViewModel() {

    private var searchJob: Job? = null

    fun getPatientList(
        nickName: String,
        doctor_id: String?,
        success: (PatientListBean) -> Unit,
        failure: (String?) -> Unit
    ) = launchUI {

        // The cancel runs before the blank check, so clearing the search text also stops a pending
        // request from overwriting the empty result.
        searchJob?.cancel()

        when {
            nickName.isBlank() -> {
                val patientListBean = PatientListBean()
                patientListBean.total = 0
                patientListBean.current_page = 1
                patientListBean.data = emptyList()
                success(patientListBean)
            }
            else -> {
                // The job is stored so the next call can cancel it.
                searchJob = launchUI {
                    launchFlow(false) {
                        // A null doctor_id is sent as an empty string on both paths. The
                        // non-doctor endpoint takes it wrapped in a one-item list.
                        if (isLibTypeDoctor()) {
                            RAPI.getPatientList(
                                nickName,
                                doctor_id.orEmpty()
                            )
                        } else {
                            RAPI.getPatientListAss(
                                nickName,
                                listOf(doctor_id.orEmpty())
                            )
                        }
                    }.collect {
                        when (it.code) {
                            200 -> {
                                // A 200 response with no data is reported as a failure with the
                                // server message.
                                if (it.data != null) {
                                    val patientList = it.data!!
                                    logi("开方页面信息请求成功")
                                    success(patientList)
                                } else {
                                    failure.invoke(it.message)
                                    if (it.code != HttpCode.SUCCESS) {
                                        it.message
                                        it.message
                                    }
                                }
                            }
                            // A 403 means the token is missing or expired: the code posts a
                            // re-login message with the code and text, then calls AgainLogin.
                            403 -> {
                                sendAgainLoginMsg(
                                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效"
                                )
                                AgainLogin.againLogin(it.code)
                            }
                            else -> {
                                if (it.code != HttpCode.SUCCESS) {
                                    it.message
                                    it.message
                                }
                            }
                        }
                        // This runs after the when for every response, so any code other than
                        // HttpCode.SUCCESS also reaches failure, on top of what its branch above
                        // did.
                        if (it.code != HttpCode.SUCCESS) {
                            val message = it.message
                            loge("开方页面信息请求失败")
                            failure.invoke(message)
                        }
                    }
                }
            }
        }
    }

}
