/*
 * Fetches the consultation list and a schedule's expert list through getMAPI, running each request
 * as a flow inside launchUI and returning the Job so callers can cancel it. Each reply is routed
 * by its code: 200 with data goes to success, 403 sends a re-login message and then calls
 * AgainLogin, and any code other than HttpCode.SUCCESS goes to failure.
 */
package com.dralerix.mdt.ui.mdtlist

import com.dralerix.common.bean.MdtMemberBean
import com.dralerix.mdt.bean.ConsultationReplyBean
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEmpty
import com.fh.baselib.net.HttpCode

class MdtListViewModel :BaseViewModel(){
    /**
     * 获取会诊列表
     */
    fun getMdtList(
        status: String,
        currentPage: Int,
        per_page: Int,
        success: (bean: ConsultationReplyBean) -> Unit,
        failure: (msg: String) -> Unit
    ): Job {
        // The reply's status, page number and page size go to counselReply exactly as given.
        return launchUI {
            launchFlow(block = {
                getMAPI().counselReply(consultation_status = status, current_page = currentPage, per_page = per_page)
            }).onEmpty {
                // A thrown failure ends the flow without a reply; no message, the request has shown it.
                failure.invoke("")
            }.collect {
                when (it.code) {
                    200 -> {
                        // A 200 with null data calls failure.
                        if (it.data!=null){
                            success.invoke(it.data!!)
                        } else {
                            failure.invoke(it.message)
                        }
                    }
                    403 -> {
                        // The message carries the reply's code and server message, so the re-login
                        // handler can show why the token was rejected.
                        sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                        //未登入
                        AgainLogin.againLogin(it.code)
                    }
                }
                // This check runs after the when, so a code handled above, such as 403, still
                // reaches failure unless it equals HttpCode.SUCCESS.
                if (it.code != HttpCode.SUCCESS) {
                    failure.invoke(it.message)
                }
            }
        }
    }

    /**
     * 根据会议id获取专家列表
     */
    fun getUserList(
        consultation_id: String,
        schedule_id:String,
        success: (bean:MdtMemberBean) -> Unit,
        failure: (msg: String) -> Unit
    ): Job {
        return launchUI {
            // There is no onEmpty here, so a flow that emits nothing calls neither callback; only
            // schedule_id is sent to getMdtUser.
            launchFlow(false, block = {
                getMAPI().getMdtUser(schedule_id=schedule_id)
            }).collect {
                when (it.code) {
                    200 -> {
                        if (it.data!=null){
                            success.invoke(it.data!!)
                        }
                    }
                    403 -> {
                        sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                        //未登入
                        AgainLogin.againLogin(it.code)
                    }
                }
                // A 200 with null data gets no callback.
                if (it.code != HttpCode.SUCCESS) {
                    // The failure gets the server's message unchanged.
                    failure.invoke(it.message)
                }
            }
        }
    }
}
