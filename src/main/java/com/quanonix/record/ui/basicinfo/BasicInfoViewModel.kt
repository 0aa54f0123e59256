/*
 * Loads all basic-info records for one patient id inside a UI-scoped coroutine and routes the
 * response by its code. Data from a successful call goes to the caller's callback. A 403 sends a
 * re-login message and starts the re-login flow. Any failure also shows the response message as a
 * toast.
 */
package com.quanonix.record.ui.basicinfo

import com.quanonix.record.bean.BasicListAllBean
import com.quanonix.record.net.RECORD_API
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.ext.toast
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class BasicInfoViewModel : BaseViewModel() {

    fun getAllData(pId: String, success: (BasicListAllBean) -> Unit): Job = launchUI {
        launchFlow {
            RECORD_API.getBasicListAll(pId)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                // A successful response with null data neither calls the callback nor shows a
                // toast.
                if (it.data != null){
                    success.invoke(it.data!!)
                }else if (it.code != HttpCode.SUCCESS) {
                    it.message
                }
            } else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(
                    it.code
                )
            } else if (it.code != HttpCode.SUCCESS) {
                it.message
            }
            // This check runs after the branches above, so the 403 case also shows a toast.
            if (it.code != HttpCode.SUCCESS){
                toast(it.message)
            }
        }
    }
}
