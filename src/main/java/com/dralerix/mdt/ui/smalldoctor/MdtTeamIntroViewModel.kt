/*
 * Loads the team intro for a ct_id and routes each collected response by its code. A success with
 * non-null data goes to success; any other code, including 403, ends in failure with the response
 * message.
 */
package com.dralerix.mdt.ui.smalldoctor

import com.dralerix.mdt.bean.MdtTeamIntroBean
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

/**
 * Des  专家团队模块
 */
class MdtTeamIntroViewModel : BaseViewModel() {
    fun getMdtTeamIntro(
        ct_id: String,
        success: (result: MdtTeamIntroBean) -> Unit,
        failure: (String) -> Unit
    ): Job = launchUI {
        launchFlow(true) {
            getMAPI().getMdtTeamIntro(ct_id)
        }.collect {
            // When the code is SUCCESS but data is null, neither success nor failure is called.
            if (it.code == HttpCode.SUCCESS) it.data?.let { data -> success(data) }
                ?: run {
                    if (it.code != HttpCode.SUCCESS) {
                        it.message
                        it.message
                    }
                }
            // 403: token missing or expired, ask the user to log in again
            else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            } else if (it.code != HttpCode.SUCCESS) {
                it.message
                it.message
            }
            // Runs after the branches above, so a 403 also reaches failure, after the re-login
            // steps.
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }
}
