/*
 * Requests one MDT treatment plan detail over the network and reports the outcome through success
 * or failure callbacks, returning the Job so callers can cancel the request.
 */
package com.dralerix.mdt.ui.treatment

import com.dralerix.mdt.bean.MdtWaitInfoBean
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class MdtTreatmentPlanViewModel : BaseViewModel() {

    /**
     * The four ids are passed unchanged, in this order, to getMAPI().getPlanDetail.
     */
    fun getPlanDetail(
        patient_id: String,
        register_orders_id: String,
        consultation_team_id: String,
        id: String,
        success: (MdtWaitInfoBean) -> Unit,
        failure: (String) -> Unit
    ): Job = launchUI {
        launchFlow(true, {
            getMAPI().getPlanDetail(
                patient_id,
                register_orders_id,
                consultation_team_id,
                id
            )
        }).collect {
            // A success code with null data calls neither callback.
            if (it.code == HttpCode.SUCCESS) {
                if (null != it.data) {
                    success(it.data!!)
                }
            } else {
                // 403: token missing or expired, ask the user to log in again
                if (403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
            }
            // This runs after the 403 handling, so a 403 triggers the re-login message and then
            // failure with the server message.
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }


}
