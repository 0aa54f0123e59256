/*
 * Requests a patient's case-folder counts and passes either the data or the error message to the
 * caller's callbacks, also starting re-login when the code is 403.
 */
package com.quanonix.record.ui.casefolder

import com.quanonix.record.bean.CaseFolderDataBean
import com.quanonix.record.net.RECORD_API
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

class CaseFolderViewModel : BaseViewModel() {
    /**
     * 获取患者就诊记录数据
     */
    fun getCaseFolderHomeData(
        patientId: String,
        success: (dataBean: CaseFolderDataBean) -> Unit, failure: (error: String) -> Unit
    ) = launchUI {
        launchFlow { RECORD_API.getCaseFolderHomeData(patientId) }.collect { resp ->
            when (resp.code) {
                200 -> {
                    // When a 200 response has null data, success is not called.
                    resp.data?.let { success(it) }
                }

                403 -> {
                    sendAgainLoginMsg("BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效")
                    AgainLogin.againLogin(resp.code)
                }
            }
            // Runs for every code other than HttpCode.SUCCESS, so a 403 also reaches failure after
            // the re-login steps.
            if (resp.code != HttpCode.SUCCESS) {
                failure(resp.message)
            }
        }
    }
}
