/*
 * Loads one page of a patient's evaluation forms from the record API and reports the outcome
 * through two callbacks. getEvaluationListData starts a UI coroutine, wraps the API call in a flow
 * and checks the code of each reply it collects. A success code with data goes to success, 403
 * starts the re-login path, and any other code reaches failure with the server message.
 */
package com.quanonix.record.ui.evaluation

import com.quanonix.record.bean.EvaluationListBean
import com.quanonix.record.net.RECORD_API
import com.dralerix.common.bean.BaseLoadMoreBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode
import kotlinx.coroutines.flow.onEmpty

class EvaluationViewModel : BaseViewModel() {

    /**
     * 获取评估单列表信息接口
     */
    fun getEvaluationListData(
        patientId: String,
        current_page: String,
        success: (BaseLoadMoreBean<EvaluationListBean>) -> Unit,
        failure: (String) -> Unit
    ) = launchUI {
        launchFlow(false) {
            RECORD_API.getEvaluationList(
                patientId, current_page
            )
        }.onEmpty {
            // A thrown failure ends the flow without a reply; no message, the request has shown it.
            failure("")
        }.collect { resp ->
            if (resp.code == HttpCode.SUCCESS) {
                // A success code with null data calls neither callback, so the caller gets no
                // reply for that request.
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
            } else if (403 == (resp.code)) {
                // With 403, a re-login message is sent and AgainLogin gets the code. Failure still
                // fires further down, because 403 is not the success code.
                sendAgainLoginMsg("BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效")
                AgainLogin.againLogin(resp.code)

            } else if (resp.code != HttpCode.SUCCESS) {
                when (resp.code) {
                    else -> {
                        resp.message
                        resp.message
                    }
                }
            }
            if (resp.code != HttpCode.SUCCESS) {
                failure(resp.message)
            }

        }
    }

}
