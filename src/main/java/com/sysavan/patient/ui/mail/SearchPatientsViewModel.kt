/*
 * Looks up patients for a nickname page by page, or fetches one patient's order details, and
 * passes the results to callbacks supplied by the caller. Each method starts a coroutine through
 * launchUI and wraps its service call in launchFlow. It then collects the replies and routes them
 * by code: a success with data goes to success, a 403 prompts a fresh login, and every non-success
 * code also reaches failure. Both methods return the launched Job.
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

class SearchPatientsViewModel : BaseViewModel() {

    /**
     * nikename and pageIndex go unchanged to getPassportList; the reply's data is a
     * PatientListBean.
     */
    fun getPatients(
        app_token: String,
        nikename: String,
        pageIndex: Int,
        success: (PatientListBean) -> Unit,
        failure: (String) -> Unit
    ): Job = launchUI {
        val flow = launchFlow {
            DyServiceFactory.service.getPassportList(nikename, pageIndex)
        }
        // A thrown failure ends the flow without a reply; no message, the request has shown it.
        flow.onEmpty { failure("") }.collect {
            when {
                // A success reply whose data is null calls neither success nor failure.
                it.code == HttpCode.SUCCESS -> {
                    it.data?.let { data ->
                        success(data)
                    }
                }

                // 403: token missing or expired, ask the user to log in again
                403 == it.code -> {
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                }

                else -> Unit
            }
            // This check runs after the when, so a 403 both starts the re-login and reports
            // failure with the server's message.
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }

    }


    /**
     * Sends the bean's patient_id and user_info_id to getPatientInfo; the reply's data is an
     * OrderBean.
     */
    fun revisitPatients(
        bean: PatientBean,
        success: (OrderBean) -> Unit,
        failure: (String) -> Unit
    ): Job = launchUI {
        val flow = launchFlow {
            val service = DyServiceFactory.service
            service.getPatientInfo(
                bean.patient_id,
                bean.user_info_id,
            )
        }

        // Unlike getPatients there is no onEmpty here, so a flow that ends without a reply calls
        // neither callback.
        flow.collect {
            when {
                it.code == HttpCode.SUCCESS -> {
                    it.data?.let { data ->
                        success(data)
                    }
                }

                // 403: token missing or expired, ask the user to log in again
                403 == it.code -> {
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                }

                else -> Unit
            }
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }


}
