/*
 * Wraps the two network calls for the team screen, each launched as a coroutine whose Job is
 * returned to the caller. Both collect the response flow and route it by code. A 200 with data
 * goes to success, a 403 triggers a re-login message, and any code other than HttpCode.SUCCESS
 * goes to failure.
 */
package com.dralerix.mdt.ui.team

import com.dralerix.mdt.bean.TeamInfoBean
import com.dralerix.mdt.bean.TeamListBean
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class MyTeamViewModel : BaseViewModel(){

    fun getTeamList(success: (List<TeamListBean>) -> Unit, failure: (String) -> Unit): Job{
        return launchUI {
            val result = launchFlow(true) {
                getMAPI().getTeamList()
            }
            result.collect {
                when (it.code) {
                    200 -> {
                        // A 200 response with null data skips success. Failure then runs only if
                        // HttpCode.SUCCESS is not 200.
                        if (it.data != null) {
                            success(it.data!!)
                        }
                    }
                    403 -> {
                        sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                        AgainLogin.againLogin(it.code)
                    }
                }
                // This check comes after the when block, so a 403 also reaches failure after the
                // re-login steps, as any non-success code does.
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }
        }
    }

    /**
     * ct_id is passed unchanged to the API, and the result is delivered only through the
     * callbacks.
     */
    fun getTeamInfo(ct_id: String, success: (TeamInfoBean) -> Unit, failure: (String) -> Unit): Job{
        return launchUI {
            val result = launchFlow(false) {
                getMAPI().getTeamInfo(ct_id)
            }
            result.collect {
                when (it.code) {
                    200 -> {
                        if (it.data != null) {
                            success(it.data!!)
                        }
                    }
                    403 -> {
                        sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                        AgainLogin.againLogin(it.code)
                    }
                }
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }
        }
    }

}
