/*
 * Fetches one page of a drug category, picking RAPI.getDrugSortList or RAPI.assDrugSortList by
 * isLibTypeDoctor, and reports the reply through the success or failure callback.
 */
package com.dralerix.prescription.ui.conversion.drugsort

import com.dralerix.prescription.bean.DrugSortListBean
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEmpty
import com.fh.baselib.net.HttpCode

class DrugSortViewModel : BaseViewModel() {
    fun getDrugSortList(
        type: Int,
        current_page: Int,
        success: (DrugSortListBean) -> Unit,
        failure: (String) -> Unit
    ): Job = launchUI {
        val flow = launchFlow(false) { if (isLibTypeDoctor()) RAPI.getDrugSortList(type,current_page) else RAPI.assDrugSortList(type,current_page) }
        // A thrown failure ends the flow without a reply; no message, the request has shown it.
        flow.onEmpty { failure("") }.collect {
            // Only a success reply with non-null data reaches the success callback.
            if (it.code == HttpCode.SUCCESS) {
                it.data?.let { it1 -> success(it1) }
            } else if (403 == it.code) {
                sendAgainLoginMsg(
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效"
                )
                AgainLogin.againLogin(it.code)
            } else {
                it.message
            }
            // Every non-success code ends in failure with the server message, so a 403 both starts
            // the login flow and reaches the caller's failure handler.
            if (it.code!=HttpCode.SUCCESS){
                failure(it.message)
            }
        }
    }
}
