/*
 * Fetches one outpatient record's details and reports the result through callbacks. A response
 * with code 200 and non-null data goes to success, and a 403 starts the re-login flow. Any code
 * other than HttpCode.SUCCESS goes to failure with the server message.
 */
package com.quanonix.record.ui.casefolder.clinic.medical

import com.quanonix.record.bean.RecordDetailsBean
import com.quanonix.record.net.RECORD_API
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class ClinicMedicalDetailsViewModel : BaseViewModel() {

    /**
     * 获取详情
     */
    fun getClinicMedicalDetails(
        id: String,
        success: (data: RecordDetailsBean) -> Unit,
        failure: (String) -> Unit
    ): Job = launchUI {
        launchFlow {
            RECORD_API.getClinicMedicalDetails(id)
        }.collect {
            when (it.code) {
                200 -> {// 200--成功
                    val bean = it.data
                    // A 200 with null data calls neither callback, unless HttpCode.SUCCESS differs
                    // from 200.
                    if (bean != null) {
                        success(bean)
                    } else if (it.code != HttpCode.SUCCESS) {
                        it.message
                        it.message
                    }
                }
                403 -> {//未登录或信息错误  重新登陆
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                }
                else -> {// 错误提示
                    if (it.code != HttpCode.SUCCESS) {
                        it.message
                        it.message
                    }
                }
            }
            //加载失败。
            if (it.code != HttpCode.SUCCESS) {
                // This check runs after the when, so a 403 reaches failure as well as the
                // re-login, unless 403 equals HttpCode.SUCCESS.
                failure(it.message)
            }
        }
    }
}
