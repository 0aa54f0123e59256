/*
 * Fetches the order record for one doctor and patient pairing and passes it to a success callback
 * or a failure message. getPatientInfo runs the API call inside a flow in a UI coroutine and
 * routes each reply by its code, as the evaluation list loader does. Data on success goes to
 * success, 403 starts a re-login broadcast, and every non-success code reaches failure.
 */
package com.quanonix.record.ui.home

import com.quanonix.record.net.RECORD_API
import com.dralerix.common.bean.OrderBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

class HealthRecordHomeViewModel : BaseViewModel() {

    // 获取病人信息
    fun getPatientInfo(
        doctorId:String, patientId: String, userInfoId: String, doctorPatientId:String,success: (OrderBean) -> Unit, failure: (String) -> Unit
    ) = launchUI {
        // There is no onEmpty handler here, so if the flow ends without emitting, neither callback
        // runs.
        launchFlow {
            RECORD_API.getPatientInfo(doctorId,patientId, userInfoId, doctorPatientId)
        }.collect { resp ->
            if (resp.code == HttpCode.SUCCESS) {
                if (resp.data != null) {
                    success(resp.data!!)
                } else {
                    when (resp.code) {
                        200 -> {
                        }
                        else -> {
                            resp.message
                            resp.message
                        }
                    }
                }
            } else if(403 == (resp.code)){
                sendAgainLoginMsg("BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效")
                AgainLogin.againLogin(resp.code)

            }else if (resp.code != HttpCode.SUCCESS) {
                when (resp.code) {
                    else -> {
                        resp.message
                        resp.message
                    }
                }
            }
            // For 403 this runs after the re-login steps, so the caller sees a failure as well.
            if (resp.code != HttpCode.SUCCESS) {
                failure(resp.message)
            }

        }
    }

}
