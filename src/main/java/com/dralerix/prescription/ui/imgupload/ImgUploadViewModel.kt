/*
 * Fetches the upload token and runs the caller's callbacks on the result. Each response from the
 * flow is checked: success hands its data to success, code 403 triggers the re-login path, and any
 * non-success code also calls failure with the message.
 */
package com.dralerix.prescription.ui.imgupload

import com.google.gson.JsonObject
import com.dralerix.prescription.net.RAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class ImgUploadViewModel : BaseViewModel() {
    fun getQiniuToken(
        success: (JsonObject) -> Unit,
        failure: (String) -> Unit
    ): Job = launchUI {
        val baseResp = launchFlow {
            RAPI.getQiniuToken()
        }
        baseResp.collect {
            when {
                //成功
                it.code == HttpCode.SUCCESS -> it.data?.let {
                    success(it)
                }
                403 == it.code -> {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
            }
            // Runs for 403 as well, so the caller hears of the failure after the re-login step.
            if (it.code != HttpCode.SUCCESS) failure(it.message)
        }
    }
}
