/*
 * Fetches one page of consultation rooms for a type and reports the result through callbacks.
 * Inside launchUI it collects the flow from API().roomList. A success code with data calls
 * success, and a success code with null data calls neither callback. Code 403 sends a re-login
 * message and calls AgainLogin.
 */
package com.sysavan.patient.ui.room.roomlist

import com.sysavan.patient.bean.BeanConsultationRoom
import com.sysavan.patient.utils.API
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.fh.baselib.net.HttpCode

class RoomListViewModel : BaseViewModel() {

    fun getRoomInfoList(
        type: Int,
        pageIndex: Int,
        success: (BeanConsultationRoom) -> Unit,
        failure: (String) -> Unit
    ) = launchUI {
        launchFlow { API().roomList(type, pageIndex) }.collect {
            if (HttpCode.SUCCESS == it.code) {
                if (it.data != null)
                    success(it.data!!)
                else
                    if (HttpCode.SUCCESS != it.code) it.message
                    else it.message

            } else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            } else if (HttpCode.SUCCESS != it.code) it.message
            else it.message

            // Runs for every code other than success, including 403, so failure is called after
            // the re-login steps as well.
            if (HttpCode.SUCCESS != it.code) {
                failure(it.message)

            }
        }
    }

}
