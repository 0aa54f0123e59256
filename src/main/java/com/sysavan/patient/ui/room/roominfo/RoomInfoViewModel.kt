/*
 * Fetches a waiting room's patient data through API().waitingRoom and reports the outcome to the
 * caller's callbacks from a coroutine started by launchUI, returning that coroutine's Job.
 */
package com.sysavan.patient.ui.room.roominfo

import com.sysavan.patient.bean.RoomWaitPatientBean
import com.sysavan.patient.utils.API
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import kotlinx.coroutines.Job
import com.fh.baselib.net.HttpCode

class RoomInfoViewModel : BaseViewModel() {

    fun getRoomInfoList(
        id: String,
        type: Int,
        success: (RoomWaitPatientBean) -> Unit,
        failure: (msg: String) -> Unit
    ): Job = launchUI {
        launchFlow { API().waitingRoom(id) }.collect {
            when {
                it.code == HttpCode.SUCCESS -> {
                    // A success response whose data is null calls neither success nor failure.
                    it.data?.let {
                        success(it)
                    }
                }
                403 == it.code -> {
                    // token missing or expired: ask the user to log in again
                    "BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效".sendAgainLoginMsg()
                    AgainLogin.againLogin(it.code)
                }
            }
            // This check runs after the when, so a 403 reaches failure after the re-login
            // handling.
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }
}
