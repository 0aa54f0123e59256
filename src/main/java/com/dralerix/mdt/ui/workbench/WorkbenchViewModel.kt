/*
 * Wraps two workbench network requests in coroutines and reports each response through success or
 * failure callbacks. Each method starts a coroutine with launchUI, gets a flow from launchFlow
 * around a getMAPI request, and collects it. A success code with data goes to success, and any
 * other code goes to failure, with 403 first starting the re-login path. The returned Job lets the
 * caller cancel the request.
 */
package com.dralerix.mdt.ui.workbench

import com.dralerix.common.bean.MdtMemberBean
import com.dralerix.mdt.bean.WorkbenchBean
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

/**
 * @desc: 工作台相关
 */
class WorkbenchViewModel : BaseViewModel() {

    /**
     * 获取工作台首页信息
     */
    fun getWorkbenchInfo(success: (WorkbenchBean) -> Unit, failure: (String) -> Unit): Job {
        return launchUI {
            val flow = launchFlow(false) { getMAPI().workbenchInfo() }
            flow.collect {
                // A success code with null data calls neither callback.
                if (it.code == HttpCode.SUCCESS) {
                    it.data?.let { data ->
                        success.invoke(data)
                    }
                }
                else if (403 == it.code) {
                    // For 403, the re-login message and AgainLogin run first, and failure below
                    // still receives the message afterwards.
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }
        }
    }

    /**
     * 获取抄送人
     * consultation_id 会诊id
     * schedule_id 排程id
     */
    fun getUserList(consultation_id: String, schedule_id: String, success: (MdtMemberBean) -> Unit, failure: (String) -> Unit): Job {
        return launchUI {
            val flow = launchFlow(false) { getMAPI().getMdtUser(schedule_id) }
            flow.collect {
                if (it.code == HttpCode.SUCCESS) {
                    it.data?.let { list -> success.invoke(list) }
                } else if (403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                // Same order as above: a 403 gets re-login handling first, then failure is called
                // with the message.
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }
        }
    }

}
