/*
 * Requests one page of a patient's drug-usage list and passes the reply to the success or failure
 * callback. launchUI starts the coroutine, launchFlow wraps the RECORD_API call, and each
 * collected reply is sorted by its code.
 */
package com.quanonix.record.ui.drugusage

import com.quanonix.record.bean.DrugUsageListBean
import com.quanonix.record.net.RECORD_API
import com.dralerix.common.bean.BaseLoadMoreBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode
import kotlinx.coroutines.flow.onEmpty

class DrugUsageViewModel : BaseViewModel() {

    fun getDrugUsageListData(
        patientId: String,
        current_page: String,
        success: (BaseLoadMoreBean<DrugUsageListBean>) -> Unit,
        failure: (String) -> Unit
    ) = launchUI {
        launchFlow(false) {
            RECORD_API.getDrugUsageList(patientId, current_page)
        }.onEmpty {
            // A thrown failure ends the flow without a reply; no message, the request has shown it.
            failure("")
        }.collect {
            when {
                // A SUCCESS reply with null data matches no branch here and reaches neither
                // callback.
                it.code == HttpCode.SUCCESS && it.data != null -> success.invoke(it.data!!)
                // A 403 broadcasts a re-login message and starts re-login, then still reaches the
                // failure call below because 403 is not SUCCESS.
                403 == it.code -> {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                it.code != HttpCode.SUCCESS -> it.message
            }
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }
}
