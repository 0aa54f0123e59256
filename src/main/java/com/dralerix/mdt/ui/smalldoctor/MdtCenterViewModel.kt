/*
 * Fetches the center list for the given disease_id, ct_type and ct_inquiry_way through getMAPI and
 * reports the outcome through the caller's success and failure callbacks. launchFlow runs the
 * request with a loading indicator, and each collected response is sorted by its code: success
 * with data, a 403 re-login path, or any other code.
 */
package com.dralerix.mdt.ui.smalldoctor

import com.dralerix.mdt.bean.MdtCenterBean
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class MdtCenterViewModel : BaseViewModel() {
    /**
     *  获取MDT中心列表
     */
    fun getMdtCenterlist(disease_id: String,
                         ct_type: String,
                         ct_inquiry_way: String,
                         success: (List<MdtCenterBean>) -> Unit, failure: (reason: String) -> Unit) : Job {
        // The returned Job lets the caller cancel the pending request, for example when its screen
        // closes.
        return launchUI {
            val resultFlow = launchFlow(
                showLoading = true,
                block = {
                    getMAPI().getMdtCenterList(disease_id, ct_type, ct_inquiry_way)

                }
            )
            resultFlow.collect {
                // A success code with null data calls neither success nor failure, so the caller
                // hears nothing back.
                if (it.code == HttpCode.SUCCESS) {
                    when {
                        it.data != null -> {
                            success(it.data!!)
                        }
                        it.code != HttpCode.SUCCESS -> {
                            it.message
                        }
                    }
                } else if (403 == it.code) {
                    //处理token过期重新获取
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    // A 403 first broadcasts the re-login message and then hands the code to
                    // AgainLogin; it still reaches the failure call below.
                    AgainLogin.againLogin(it.code)
                } else {
                    if (it.code != HttpCode.SUCCESS) {
                        it.message
                    }
                }
                // Every non-success code, 403 included, ends in failure with the server message.
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }

        }
    }
}
