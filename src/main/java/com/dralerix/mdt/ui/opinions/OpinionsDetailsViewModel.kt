/*
 * Fetches treatment suggestion details and submits a confirmation through the network API, and
 * turns each response into a success or failure callback. Both methods handle the response the
 * same way. A successful code with data goes to success. A 403 code first starts the re-login
 * path. Any non-success code ends in failure with the server message.
 */
package com.dralerix.mdt.ui.opinions

import com.dralerix.mdt.bean.SuggetBean
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

class OpinionsDetailsViewModel: BaseViewModel() {
    /**获取治疗建议信息*/
    fun getSugget(fuzhen_id: String, csc_id: String, success: (SuggetBean) -> Unit, failure: (String) -> Unit) =
        launchUI {
            launchFlow(true) { getMAPI().getSugget(fuzhen_id, csc_id)}.collect {
                if (it.code == HttpCode.SUCCESS) {
                    // A successful code with null data calls neither success nor failure, so the
                    // caller gets no callback at all.
                    if (it.data != null) {
                        success(it.data!!)
                    } else if (it.code != HttpCode.SUCCESS) {
                        it.message
                    }
                } else if (403 == it.code) { // 表示用户的token不存在或者失效
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效");
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                }
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }
        }
    /**提交确认*/
    fun suggestok(id: String, cs_content: String, csc_cs_id: String, success: (Any) -> Unit, failure: (String) -> Unit) =
        launchUI {
            // This handles the response exactly like getSugget, but success receives the response
            // data typed only as Any.
            launchFlow(true) { getMAPI().suggestok(id, cs_content, csc_cs_id) }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        success(it.data!!)
                    } else if (it.code != HttpCode.SUCCESS) {
                        it.message
                    }
                } else if (403 == it.code) { // 表示用户的token不存在或者失效
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效");
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                }
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }
        }

}
