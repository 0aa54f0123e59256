/*
 * Fetches the student-application unread count for the logged-in doctor, passing data to success
 * and any non-success code to failure, after starting re-login for 403.
 */
package com.sysavan.patient.ui.mine

import com.sysavan.patient.bean.StudentUnreadBean
import com.sysavan.patient.utils.API
import com.fh.baselib.manager.User
import com.fh.baselib.net.ApiCode
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class MineViewModel : BaseViewModel() {

    /**
     * 学生申请未读数（app/student/unread）
     */
    fun studentUnread(
        success: (StudentUnreadBean) -> Unit,
        failure: (msg: String) -> Unit
    ): Job {
        // The returned Job lets the caller cancel the request.
        return launchUI {
            launchFlow {
                API().studentUnread(User.doctorId)
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    // A success response with null data calls neither callback.
                    if (it.data != null) {
                        success(it.data!!)
                    }
                } else if (403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message}" + ",token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }
                // Any non-success code, 403 included, reaches failure with the text
                // ApiCode.errorMsg gives for it.
                if (it.code != HttpCode.SUCCESS) {
                    failure(ApiCode.errorMsg(it.code))
                }
            }
        }
    }
}
