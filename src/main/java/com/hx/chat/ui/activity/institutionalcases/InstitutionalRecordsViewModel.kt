/*
 * Fetches one patient case's record images for a viewing type and reports the outcome through
 * callbacks, running the request with launchFlow inside launchUI and checking each emitted
 * response.
 */
package com.hx.chat.ui.activity.institutionalcases

import kotlinx.coroutines.flow.collect
import com.fh.baselib.entity.MedicalRecords
import com.hx.chat.net.ChatServiceFactory
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

class InstitutionalRecordsViewModel : BaseViewModel() {

    /**
     * 获取查看类型数据
     * @param type 查看类型
     * @param id 病历ID
     */
    fun getUserBrowse(
        type: Int,
        id: String,
        success: (MedicalRecords) -> Unit,
        failure: ( msg: String) -> Unit
    ) = launchUI {
        launchFlow {
            ChatServiceFactory.service.getUserBrowse(type, id)
        }.collect {
            // success fires only for a SUCCESS code with non-null data; a SUCCESS response without
            // data calls neither callback.
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    success(it.data!!)
                } else {
                    if (it.code != HttpCode.SUCCESS) {
                        it.message
                        it.message
                    }
                }
            } else if (403 == it.code) {
                "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                // After the re-login message, AgainLogin receives the 403 code; failure below is
                // still called, as for every other non-SUCCESS code.
                AgainLogin.againLogin(it.code)
            } else {
                if (it.code != HttpCode.SUCCESS) {
                    it.message
                    it.message
                }
            }
            // This runs for every non-SUCCESS code, 403 included, and passes along the server
            // message.
            if (it.code != HttpCode.SUCCESS){
                failure(it.message)
            }
        }
    }

}
