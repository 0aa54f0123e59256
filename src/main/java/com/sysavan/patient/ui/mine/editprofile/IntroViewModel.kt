/*
 * Sends the edited introduction to the server and passes the one response to the caller's success
 * or failure callback, with a 403 also starting the re-login flow.
 */
package com.sysavan.patient.ui.mine.editprofile

import com.sysavan.patient.utils.API
import com.fh.baselib.net.ApiCode
import com.dralerix.xbaselib.bean.manager.XUser
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class IntroViewModel : BaseViewModel() {

    fun introduce(
        str: String,
        success: (List<String>) -> Unit,
        failure: (msg: String) -> Unit
    ): Job {
        return launchUI {

            launchFlow {
                // The request fields, in order, are the current user token, a fixed type of 1 and
                // the new text.
                val map = LinkedHashMap<String, String>()
                map["app_token"] = XUser.token
                map["type"] = "1"
                map["introduce"] = str

                API().editGIntroduce(map)
            }.collect() {
                // A 200 with null data is a save accepted without data: success with an empty list.
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        success(it.data!!)
                    } else {
                        success(emptyList())
                    }
                } else if (403 == it.code) {
                    //退出登录
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message}" + ",token不存在或者失效")
                    // A 403 starts re-login and then still reaches the failure callback below,
                    // because its code is not SUCCESS.
                    AgainLogin.againLogin(it.code)
                }

                if (it.code != HttpCode.SUCCESS) {
                    // The message comes from ApiCode.errorMsg for the response code, not from the
                    // server's message field.
                    failure(ApiCode.errorMsg(it.code))
                }
            }

        }
    }


}
