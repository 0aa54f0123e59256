/*
 * Loads one page of a patient's inspection reports and reports the result through success or
 * failure callbacks. The request runs inside launchFlow(false), and the collected response is
 * routed by its code. A 200 with data goes to success as a BaseLoadMoreBean page, and a 403 starts
 * the re-login flow. A flow that ends with no reply calls failure with an empty string, so callers
 * can skip showing a message.
 */
package com.quanonix.record.ui.casefolder.examine

import com.quanonix.record.bean.RecordListBean
import com.quanonix.record.net.RECORD_API
import com.dralerix.common.bean.BaseLoadMoreBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode
import kotlinx.coroutines.flow.onEmpty

class InspectionReportViewModel :BaseViewModel() {

    /**
     * current_page is passed to the API as text, so a caller holding an Int page number converts
     * it first, for example "2".
     */
    fun getInspectionReportList(patientId:String,
                                current_page:String ,success:(data: BaseLoadMoreBean<RecordListBean>) -> Unit?,failure:(error: String?) -> Unit) = launchUI {
        launchFlow(false) {
            RECORD_API.getInspectionReportList(patientId,current_page)
        }.onEmpty {
            // A thrown failure ends the flow without a reply; no message, the request has shown it.
            failure("")
        }.collect { response ->
            when(response.code){
                200 -> {
                    when {
                        response.data != null -> {
                            success(response.data!!)
                        }
                        else -> { if (response.code != HttpCode.SUCCESS) response.message;if (response.code != HttpCode.SUCCESS) response.message;}
                    }
                }
                403 -> {
                    sendAgainLoginMsg("BaseResp-->code: ${response.code} \n msg: ${response.message},token不存在或者失效")
                    AgainLogin.againLogin(response.code)
                }
                else -> { if (response.code != HttpCode.SUCCESS) response.message;if (response.code != HttpCode.SUCCESS) response.message;}
            }
            // Any code apart from HttpCode.SUCCESS also reaches failure here, after the branch
            // above, so a 403 both re-logs and fails.
            if (response.code != HttpCode.SUCCESS) failure(response.message)
        }
    }
}
