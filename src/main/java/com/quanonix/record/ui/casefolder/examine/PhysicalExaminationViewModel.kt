/*
 * Fetches one page of a patient's physical-examination records and hands the outcome to callbacks
 * supplied by the caller. The request runs inside a UI-scoped job and is wrapped in a flow. Reply
 * codes are mapped so that a 200 reply with data goes to success and a 403 starts the re-login
 * path. Codes other than HttpCode.SUCCESS, and a flow that emits nothing, go to failure. The
 * returned Job lets the caller cancel the request.
 */
package com.quanonix.record.ui.casefolder.examine

import com.quanonix.record.bean.RecordListBean
import com.quanonix.record.net.RECORD_API
import com.dralerix.common.bean.BaseLoadMoreBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEmpty
import com.fh.baselib.net.HttpCode

class PhysicalExaminationViewModel: BaseViewModel() {

    /**
     * 体检资料列表
     */
    fun getPhysicalExaminationList(patientId: String, current_page: String,
    success: (BaseLoadMoreBean<RecordListBean>) -> Unit, failure: (String) -> Unit): Job =
        launchUI {
            launchFlow(false) {
                RECORD_API.getPhysicalExaminationList(patientId,  current_page)
            }.onEmpty {
                // A thrown failure ends the flow without a reply; no message, the request has shown it.
                failure("")
            }.collect {
                when (it.code) {
                    200 -> {
                        if (it.data != null) {
                            // The null check does not smart-cast it.data, so !! is needed; a 200
                            // reply with null data never reaches success.
                            success(it.data!!)
                        }
                    }
                    403 -> {
                       //无效token或者过期
                        sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                        AgainLogin.againLogin(it.code)
                    }
                    else -> {
                    }
                }
                // This runs after the when for every reply, so a 403 that started re-login still
                // passes its message to failure if it differs from HttpCode.SUCCESS.
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }
        }

}
