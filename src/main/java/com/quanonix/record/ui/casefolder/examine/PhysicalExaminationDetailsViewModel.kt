/*
 * Fetches one examination record through RECORD_API inside launchUI and reports the outcome
 * through the success and failure callbacks.
 */
package com.quanonix.record.ui.casefolder.examine

import com.quanonix.record.bean.RecordDetailsBean
import com.quanonix.record.net.RECORD_API
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class PhysicalExaminationDetailsViewModel : BaseViewModel() {

    fun getPhysicalExaminationDetails(
        id: String,
        success: (RecordDetailsBean) -> Unit,
        failure: (String) -> Unit
    ): Job = launchUI {
        launchFlow {
            RECORD_API.getPhysicalExaminationDetails(id)
        }.collect {
            // A success code with null data calls neither callback, so the caller gets no signal.
            when {
                it.code == HttpCode.SUCCESS -> {
                    it.data?.let(success)
                }
                403 == it.code -> {
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                }
            }
            // Any non-success code reaches failure with the server message, and a 403 does so
            // after the re-login steps above.
            if (it.code != HttpCode.SUCCESS) {
                failure.invoke(it.message)
            }
        }
    }

}
