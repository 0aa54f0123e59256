/*
 * Runs two network requests in coroutines and reports each result through the success and failure
 * callbacks the caller passes in. Each method starts on the UI scope, collects the response flow
 * and hands non-null data to success. On code 403 it also sends a re-login message and calls
 * AgainLogin before failure runs. The returned Job lets the caller cancel the request.
 */
package com.sysavan.patient.ui.mine.about

import com.sysavan.patient.utils.API
import com.fh.baselib.BaseApplication
import com.fh.baselib.utils.AppUtil
import com.dralerix.common.bean.CounselReplyBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.upload.UploadBean
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class AboutUsViewModel : BaseViewModel() {
    fun uploadApp(success: (UploadBean) -> Unit, failure: (String) -> Unit): Job {
        return launchUI {
            // The upload request carries the installed app's version code, read from the
            // application context.
            launchFlow { API().upload(1, AppUtil.getVersionCode(BaseApplication.appContext)) }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        // When the code is a success but data is null, neither callback is called.
                        success(it.data!!)
                    }
                } else if (403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                // This runs for every code other than success, so a 403 reports failure after the
                // re-login handling.
                if (it.code != HttpCode.SUCCESS) failure(it.message)

            }
        }
    }

    fun getCounselReply(success: (CounselReplyBean) -> Unit, failure: (String) -> Unit): Job {
        return launchUI {
            launchFlow { API().counselReplyBySetting("0",1) }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        success(it.data!!)
                    }
                } else if (403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                // Same rule as uploadApp: a 403 reaches failure too.
                if (it.code != HttpCode.SUCCESS) failure(it.message)

            }
        }
    }

}
