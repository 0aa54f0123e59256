/*
 * Fetches the report list for a search key inside a launchUI coroutine and reports through two
 * callbacks. success gets the data list when the code is HttpCode.SUCCESS and data is non-null.
 * failure gets the server message for any other code, or an empty string when the flow emits
 * nothing.
 */
package com.dralerix.mdt.ui.report

import com.dralerix.mdt.bean.ReportListBean
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEmpty
import com.fh.baselib.net.HttpCode

class ConsultationReportViewModel : BaseViewModel() {
    fun getReportList(
        pageIndex: Int,
        key: String,
        success: (List<ReportListBean>) -> Unit,
        failure: (String) -> Unit
    ): Job {
        return launchUI {
            launchFlow(true) {
                getMAPI().getReportList(key)
            }.onEmpty {
                // A thrown failure ends the flow without a reply; no message, the request has shown it.
                failure("")
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        success(it.data!!)
                    }
                } else if (403 == it.code) {
                    // token 失效时通知重新登录
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                }
                // Checked on its own, so a 403 reply also reaches failure with its message after
                // the relogin steps above.
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }
        }
    }
}
