/*
 * Fetches help-center questions of one type and reports them through success and failure callbacks
 * instead of exposing observable state.
 */
package com.sysavan.patient.ui.workbench.help

import com.sysavan.patient.bean.HelpCenterBean
import com.sysavan.patient.net.RequestCode
import com.sysavan.patient.utils.API
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin

class HelpCenterViewModel : BaseViewModel() {
    /**
     * 常见问题
     */
    fun commonProblem(type:Int,
        success: (List<HelpCenterBean>) -> Unit,
        failure: (String) -> Unit
    ) = launchUI {
        //通过flow 方式接受订阅变化的数据
        launchFlow {
            // The request carries the fixed help-center code plus the caller's type.
            API().helpCenter(RequestCode.HELP_CENTER,type)
        }.collect {
            when (it.code) {
                200 -> {
                    // A 200 with null data calls neither callback, so the screen simply stays
                    // empty.
                    if (it.data != null) {
                        //获取到的结果
                        success(it.data!!)
                    }
                }
                else -> {
                    // token 失效时通知重新登录
                    if (it.code == 403) {
                        ("BaseResp-->code: " + it.code + " \n msg: " + it.message + ",token不存在或者失效").sendAgainLoginMsg()
                        // On 403 the relogin message and AgainLogin run before failure; other
                        // non-200 codes only call failure.
                        AgainLogin.againLogin(it.code)
                    }
                    failure(it.message)
                }
            }
        }
    }
}
