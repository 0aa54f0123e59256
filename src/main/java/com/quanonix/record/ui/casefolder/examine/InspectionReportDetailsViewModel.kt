/*
 * Fetches one inspection report's details by id on a UI coroutine and hands the reply to the
 * caller's callbacks. launchFlow wraps the RECORD_API request, and each collected response is
 * sorted by its code. A 200 with data goes to success, while a 403 sends a re-login message and
 * triggers AgainLogin.
 */
package com.quanonix.record.ui.casefolder.examine

import com.quanonix.record.bean.RecordDetailsBean
import com.quanonix.record.net.RECORD_API
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

class InspectionReportDetailsViewModel :BaseViewModel() {

    fun getInspectionReportDetails(id:String , success:(data: RecordDetailsBean) -> Unit?,failure:(error: String?) -> Unit) = launchUI {
        launchFlow {
            RECORD_API.getInspectionReportDetails(id)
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
           // This check runs after the code branch, so a 403 also reaches failure once the
           // re-login steps have run, and any other code apart from HttpCode.SUCCESS passes the
           // server message on.
           if (response.code != HttpCode.SUCCESS) failure(response.message)
        }
    }

}
