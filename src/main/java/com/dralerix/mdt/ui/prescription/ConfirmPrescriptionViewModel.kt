package com.dralerix.mdt.ui.prescription

import com.dralerix.mdt.bean.PlanListResponse
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode
import kotlinx.coroutines.flow.onEmpty

class ConfirmPrescriptionViewModel : BaseViewModel() {
    fun getPlanList(status: String, pageIndex: Int, success: (data: PlanListResponse) -> Unit, failure: (errorMsg: String) -> Unit) = launchUI {
        val result = launchFlow(true) {
            getMAPI().getPlanList("0", status,pageIndex)
        }.onEmpty {
            // A thrown failure ends the flow without a reply; no message, the request has shown it.
            failure("")
        }
        result.collect {
            // success runs only for code 200 with non-null data; a 200 with null data calls
            // neither callback.
            if (it.code == HttpCode.SUCCESS) {
                it.data?.let { data -> success(data) }
            } else if (403 == it.code) {
                // token missing or expired: ask the user to log in again
                sendAgainLoginMsg("BaseResp-->code: " + it.code + " \n msg: " + it.message + ",token\u4e0d\u5b58\u5728\u6216\u8005\u5931\u6548")
                AgainLogin.againLogin(it.code)
            }
            if (it.code != HttpCode.SUCCESS) {
                it.message
            }
            // Every non-200 code, 403 included, also reaches failure, so the fragment still ends
            // its refresh and shows the message.
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }
}
