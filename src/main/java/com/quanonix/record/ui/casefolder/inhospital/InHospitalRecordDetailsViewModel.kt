/*
 * Fetches one in-hospital record by id and reports the result through callbacks, returning the Job
 * of the coroutine started by launchUI. Each collected response is routed by its code. Success
 * with data calls success, and 403 posts a re-login message and calls AgainLogin. Any code other
 * than the success code then also reaches failure with the server message.
 */
package com.quanonix.record.ui.casefolder.inhospital

import com.quanonix.record.bean.RecordDetailsBean
import com.quanonix.record.net.RECORD_API
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class InHospitalRecordDetailsViewModel : BaseViewModel(){
    fun getInHospitalRecordDetails(
        id:String,
        success: (RecordDetailsBean) -> Unit,
        failure: (String) -> Unit
    ): Job = launchUI {
        launchFlow {
            RECORD_API.getInHospitalRecordDetails(id)
        }.collect {
            when {
                it.code == HttpCode.SUCCESS -> {
                    when {
                        // A success response whose data is null calls neither callback.
                        it.data != null -> success(it.data!!)
                        it.code == HttpCode.SUCCESS -> it.message
                        else -> it.message
                    }
                }
                403 == it.code -> {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                it.code == HttpCode.SUCCESS -> it.message
                else -> it.message
            }

            if (it.code != HttpCode.SUCCESS) failure(it.message)

        }
    }
}
