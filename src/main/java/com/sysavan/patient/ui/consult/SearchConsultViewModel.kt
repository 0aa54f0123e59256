/*
 * Fetches one page of consultation replies filtered by nickname and hands the result to the
 * caller's callbacks. getConsult starts a UI coroutine, wraps the service call in launchFlow and
 * collects each response. A success code with data reaches success, and a 403 also sends a
 * re-login message and calls AgainLogin. The returned Job lets the caller cancel the request.
 */
package com.sysavan.patient.ui.consult

import com.sysavan.patient.net.DyServiceFactory
import com.dralerix.common.bean.CounselReplyBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEmpty
import com.fh.baselib.net.HttpCode

class SearchConsultViewModel : BaseViewModel(){
    fun getConsult(nickname: String, pageIndex: Int, isShowLoading: Boolean, success: (CounselReplyBean) -> Unit, failure: (String) -> Unit): Job {
        return launchUI {
            launchFlow { DyServiceFactory.service.counselReplyList(nickname,pageIndex) }.onEmpty {
                // A thrown failure ends the flow without a reply; no message, the request has shown it.
                failure("")
            }.collect {
                when {
                    it.code == HttpCode.SUCCESS ->  it.data?.let { page -> success(page) } ?:
                    it.takeIf { it.code != HttpCode.SUCCESS }?.let { resp -> resp.message }
                    // Reached only for non-success codes, because the first branch takes every
                    // SUCCESS code.
                    403 == it.code ->{
                        //给出提示信息
                        sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                        //重新登录(过期、未登录情况)
                        AgainLogin.againLogin(it.code)
                    }
                    else -> it.takeIf { it.code != HttpCode.SUCCESS }?.let { resp -> resp.message }
                }
                // Runs after the when for every non-success code, so a 403 reports failure as well
                // as forcing re-login.
                it.takeIf { it.code != HttpCode.SUCCESS }?.let { resp -> failure(resp.message) }
            }
        }
    }
}
