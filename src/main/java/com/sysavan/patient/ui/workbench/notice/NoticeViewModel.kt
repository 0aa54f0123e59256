/*
 * Fetches notice items from APIX inside a flow and passes the result to the caller's callbacks.
 * The returned Job lets the caller cancel the request. A success code with non-null data calls
 * success. A 403 code first sends a re-login message and calls AgainLogin.againLogin, then calls
 * failure with the server message. Any other non-success code only calls failure. A success code
 * with null data calls neither callback.
 */
package com.sysavan.patient.ui.workbench.notice

import com.sysavan.patient.bean.HomeNoticeBean
import com.sysavan.patient.net.APIX
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import com.fh.baselib.net.HttpCode

class NoticeViewModel : BaseViewModel(){

    /**
     * 获取广告条
     */
    fun getBannerData(success: (List<HomeNoticeBean>) -> Unit, failure: (msg: String) -> Unit): Job =
        launchUI {
            launchFlow(true) {
                APIX.getHomeBannerNotice()
            }.collect { resp ->
                if(resp.code==HttpCode.SUCCESS){
                    if (resp.data != null) {
                        success(resp.data!!)
                    } else if (resp.code != HttpCode.SUCCESS) {
                        resp.message
                    }
                }else{
                    if (403 == resp.code) {
                        "BaseResp-->code: ${resp.code} \n msg: ${resp.message},token不存在或者失效".sendAgainLoginMsg()
                        AgainLogin.againLogin(resp.code)
                    } else if (resp.code != HttpCode.SUCCESS) {
                        resp.message
                    }
                }
                if (resp.code != HttpCode.SUCCESS) {
                    failure(resp.message)
                }
            }
        }

}
