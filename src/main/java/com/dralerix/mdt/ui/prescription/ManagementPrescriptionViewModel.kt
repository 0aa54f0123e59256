/*
 * Fetches one page of plans for a status through getMAPI and reports the reply through the
 * caller's two callbacks. A success code with data goes to success, and any other code goes to
 * failure with the server message.
 */
package com.dralerix.mdt.ui.prescription

import com.dralerix.mdt.bean.PlanListResponse
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode
import kotlinx.coroutines.flow.onEmpty

/**
 * mdt 管理随访处方单viewModel
 *
 */
class ManagementPrescriptionViewModel : BaseViewModel() {
    /**
     * 管理随访处方单列表
     */
    fun getPlanList(
        status: String,
        pageIndex: Int,
        success: (PlanListResponse) -> Unit,
        failure: (String) -> Unit
    ) = launchUI {
        launchFlow(true) {
            getMAPI().getPlanList(status, "0", pageIndex)
        }
            // A thrown failure ends the flow without a reply; no message, the request has shown it.
            .onEmpty { failure.invoke("") }
            .collect {
                // 请求成功
                if (it.code == HttpCode.SUCCESS) {
                    if (null != it.data) {
                        success.invoke(it.data!!)
                    }
                } else if (403 == it.code) {//token失效
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                    // A 403 also asks for a new login, then still reaches the failure call below.
                    AgainLogin.againLogin(it.code)
                }
                // 请求失败
                if (it.code != HttpCode.SUCCESS) {
                    // Runs for every code other than success, 403 included.
                    failure.invoke(it.message)
                }
            }
    }
}
