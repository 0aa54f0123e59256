/*
 * Loads inquiry data and sends fill-in reminders, choosing the doctor or other endpoint by
 * isLibTypeDoctor. Both methods handle each collected response the same way: a 200 with data goes
 * to success, a 403 triggers re-login, and any code other than HttpCode.SUCCESS goes to failure.
 */
package com.dralerix.prescription.ui.inspectiondata

import com.dralerix.prescription.bean.InquiryViewBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

class InspectionDataViewModel : BaseViewModel() {

    /**
     * 获取问诊信息
     */
    fun getInquiryView(
        id: String,
        type: Int,
        success: (InquiryViewBean) -> Unit,
        failure: (String) -> Unit
    ) = launchUI {
        launchFlow {
            // The role check runs inside the flow, so it is read when the request is made, and id
            // and type are passed unchanged to either endpoint.
            if (isLibTypeDoctor()) RAPI.getInquiryView(id, type)
            else RAPI.getPatientCaseView(id, type)
        }.collect {
            when (it.code) {
                200 -> {
                    // A 200 whose data is null calls nothing in this branch.
                    if (it.data != null) {
                        success.invoke(it.data!!)
                    }
                }
                // A 403 is treated as a missing or expired token: a re-login message is sent and
                // AgainLogin receives the code.
                403 -> {
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                }
            }
            // This check runs after the when for every response, so a code handled above can still
            // reach failure.
            if (HttpCode.SUCCESS != it.code) {
                failure(it.message)
            }
        }
    }

    /**
     * 提醒填写资料
     */
    fun remindFillInfo(
        register_id: String,
        type: String,
        success: (Any) -> Unit,
        failure: (String) -> Unit
    ) = launchUI {
        launchFlow {
            if (isLibTypeDoctor()) RAPI.remindFillInfo(register_id, type)
            else RAPI.remindFillInfoAss(register_id, type)
        }.collect {
            when (it.code) {
                200 -> {
                    if (it.data != null) {
                        success.invoke(it.data!!)
                    }
                }
                403 -> {
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                }
            }
            if (HttpCode.SUCCESS != it.code) {
                failure(it.message)
            }
        }
    }
}
