/*
 * Requests the treatment-opinion list for a given status through getMAPI, inside a launchUI
 * coroutine, and reports the outcome through the caller's callbacks. A SUCCESS code with data
 * calls success, and any other code ends in failure with the server message.
 */
package com.dralerix.mdt.ui.opinions

import com.dralerix.mdt.bean.SuggetListBean
import com.dralerix.mdt.net.getMAPI
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class TreatmentOpinionsListViewModel : BaseViewModel() {
    fun getSuggetList(
        status: String, pageIndex: Int, success: (List<SuggetListBean>) -> Unit, failure: (String) -> Unit
    ): Job =
        launchUI {
            launchFlow(true) {
                getMAPI().getSuggetList(status)
            }.collect {
                // A SUCCESS response whose data is null calls neither success nor failure.
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {
                        success(it.data!!)
                    } else if (it.code != HttpCode.SUCCESS) {
                        it.message
                    }
                } else if (403 == it.code) {
                    // 403: token missing or expired, ask for a new login
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS) {
                    it.message
                }
                // This check runs after the branches above, so every non-SUCCESS code, 403
                // included, reaches failure exactly once.
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }

            }
        }
}
