/*
 * Loads a patient's step-count data through RECORD_API, for a chart and for a paged list, and
 * hands results to caller callbacks. Each method starts a coroutine with launchUI, wraps the
 * request in launchFlow and checks the response code. A 403 sends a re-login message and calls
 * AgainLogin, and any non-success code shows a toast.
 */
package com.quanonix.record.ui.basicinfo.step

import com.quanonix.record.bean.BasicListBean
import com.quanonix.record.bean.StepNumberBean
import com.quanonix.record.net.RECORD_API
import com.dralerix.common.bean.BaseLoadMoreBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEmpty
import com.fh.baselib.net.HttpCode

class StepNumberViewModel : BaseViewModel() {
    fun getChartData(patientId: String, success: (List<StepNumberBean>) -> Unit): Job = launchUI {
        launchFlow {
            RECORD_API.getChartStepNumber(patientId)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                // Success with null data calls nothing, so success never fires and no toast is
                // shown.
                it.data?.let(success)
            } else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            } else {
                it.message
            }
            // This also runs for 403, so an expired token triggers re-login and shows the message.
            if (it.code != HttpCode.SUCCESS) {
                toast(it.message)
            }
        }
    }

    /** failure hears of every request that brings no page: a thrown failure, a non-200 code, no data. */
    fun getListData(patientId: String, page: Int, success: (BaseLoadMoreBean<BasicListBean>) -> Unit, failure: () -> Unit): Job =
        launchUI {
            launchFlow(false) {
                RECORD_API.getListStepNumber(patientId, page)
            }.onEmpty {
                failure()
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    it.data?.let(success) ?: failure()
                } else if (403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                } else {
                    it.message
                }
                // A 403 also reaches here, so failure runs after the re-login steps.
                if (it.code != HttpCode.SUCCESS) {
                    failure()
                    toast(it.message)
                }
            }
        }
}
