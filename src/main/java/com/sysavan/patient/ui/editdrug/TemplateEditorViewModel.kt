/*
 * Runs drug template searches so that only the latest request stays active. Each call cancels the
 * previous job and then collects the response flow, sending the result to success, to failure, or
 * to the re-login path on 403.
 */
package com.sysavan.patient.ui.editdrug

import com.sysavan.patient.utils.API
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class TemplateEditorViewModel : BaseViewModel() {

    private var searchJob: Job? = null
    fun drugSearch(
        searchText: String,
        success: (list: List<DrugsBean>) -> Unit,
        failure: (msg: String) -> Unit
    ) {
        // Cancelling before the empty check means clearing the text also stops a pending search,
        // and no callback fires.
        searchJob?.cancel()
        if (searchText.isEmpty()) return
        searchJob = launchUI {
            launchFlow(false) {
                API().drugTemplateSearch(searchText)
            }.collect { resp ->
                if (resp.code == HttpCode.SUCCESS) {
                    // A null payload goes to failure, while a null inner list reaches success as
                    // an empty list.
                    if (resp.data != null) success(resp.data?.data.orEmpty()) else failure("服务器返回值为空值，请联系客服！")
                } else {
                    // A 403 starts re-login instead of calling failure.
                    if (403 == resp.code) {
                        sendAgainLoginMsg("TemplateEditorViewModel-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效")
                        AgainLogin.againLogin(resp.code)
                    } else {
                        failure("药品搜索失败，请重试或联系客服！")
                    }
                }

            }
        }
    }
}
