/*
 * Runs the patient-list and patient-info requests in coroutines and reports results through
 * callbacks instead of exposing state. getPatients cancels any list request still running before
 * starting another, so only the latest page request stays active. revisitPatients returns its Job
 * and is not cancelled here. Both requests treat code 403 as a lost token: they post a re-login
 * message and call AgainLogin.againLogin. Any code other than HttpCode.SUCCESS then reaches
 * failure.
 */
package com.sysavan.patient.ui.mail

import com.sysavan.patient.net.DyServiceFactory
import com.dralerix.common.bean.OrderBean
import com.dralerix.common.bean.PatientBean
import com.dralerix.common.bean.PatientListBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEmpty
import com.fh.baselib.net.HttpCode

class PatientsViewModel : BaseViewModel() {
    /**
     * Holds only the list request, so that a new page request can cancel the previous one.
     */
    private var searchJob: Job? = null

    fun getPatients(
        pageIndex: Int, patientSource: Int,
        success: (data: PatientListBean, currentPage: Int) -> Unit,
        failure: () -> Unit
    ) {
        // Cancelling before relaunching stops an earlier page request from delivering after a
        // newer one has started.
        searchJob?.cancel()
        searchJob = null
        searchJob = launchUI {
            // Loading display is turned off here, while revisitPatients uses launchFlow's default.
            val flow = launchFlow(showLoading = false) {
                DyServiceFactory.service.getPassportList(
                    "",
                    pageIndex,
                    patientSource
                )
            }
            // A thrown failure ends the flow without a reply (the request has shown it).
            flow.onEmpty { failure() }.collect {
                // success fires only for code 200 with non-null data; a 200 with null data calls
                // failure.
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        if (it.data != null) {
                            success(it.data!!, pageIndex)
                        } else {
                            failure()
                        }
                    } else {
                        failure()
                    }
                } else if (403 == it.code) {
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效"
                        .sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                }
                // A 403 also passes this check, so after the re-login branch the fragment still
                // gets failure and clears its indicators.
                if (it.code != HttpCode.SUCCESS) {
                    it.message
                    failure()
                }
            }
        }
    }

    fun revisitPatients(
        bean: PatientBean,
        success: (bean: OrderBean) -> Unit,
        failure: (message: String) -> Unit
    ): Job {
        return launchUI {
            // Unlike getPatients, there is no onEmpty here. A flow that ends without a reply calls
            // neither callback.
            val flow = launchFlow {
                DyServiceFactory.service.getPatientInfo(bean.patient_id, bean.user_info_id)
            }
            flow.collect {
                // A success code with null data calls neither success nor failure.
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        success(it.data!!)
                    } else if (it.code != HttpCode.SUCCESS) {
                        it.message
                    }
                } else if (403 == it.code) {
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效"
                        .sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                }
                if (it.code != HttpCode.SUCCESS) {
                    // The server message goes to the fragment, which shows it in a toast and logs
                    // it with the tracking event.
                    failure(it.message)
                }
            }
        }
    }
}
