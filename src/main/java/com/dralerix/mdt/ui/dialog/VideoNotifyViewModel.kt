/*
 * Looks up the consultation member for a schedule id through the network service and hands the
 * result to the success or failure callback, requesting a fresh login on a 403 response.
 */
package com.dralerix.mdt.ui.dialog

import com.tencent.liteav.trtccalling.net.TxServiceFactory
import com.dralerix.common.bean.MdtMemberBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class VideoNotifyViewModel : BaseViewModel() {


    fun getMdtUser(
        schedule_id: String,
        success: (MdtMemberBean) -> Unit, failure: (String) -> Unit
    ): Job =
        launchUI {
            launchFlow { TxServiceFactory.getService().getMdtUser(schedule_id) }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    // A successful response with null data calls neither callback.
                    it.data?.let { d ->
                        success(d)
                    }
                } else if (403 == it.code) {
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                }

                // Runs for every non-success code, 403 included, so failure is reported after the
                // re-login request.
                if (it.code != HttpCode.SUCCESS) {
                    failure(it.message)
                }
            }

        }

}
