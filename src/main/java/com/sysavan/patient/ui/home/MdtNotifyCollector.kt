/*
 * Routes each MDT room-info response from a flow by its status code. A success that carries data
 * goes to the callback given at construction. A 403 response sends a re-login message and then
 * starts the re-login flow. The `when` runs only its first matching branch, so no response reaches
 * more than one handler.
 */
package com.sysavan.patient.ui.home

import com.dralerix.common.bean.MdtRoomInfoBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp

import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * The caller supplies `success`, which receives only non-null room info.
 */
class MdtNotifyCollector(
    private val success: (MdtRoomInfoBean) -> Unit
) : FlowCollector<BaseResp<MdtRoomInfoBean>> {
    override suspend fun emit(value: BaseResp<MdtRoomInfoBean>) {
        when{
            value.code == HttpCode.SUCCESS -> {
                // If a success response has null data, the callback is not called.
                if ((value.data!=null)){
                    success(value.data!!)
                }else if (value.code != HttpCode.SUCCESS) {
                    val message = value.message
                }
            }
            403 == value.code -> {
                // token失效，重新登陆
                sendAgainLoginMsg("BaseResp-->code: ${value.code} \n msg: ${value.message},token不存在或者失效")
                // The same code is passed to `AgainLogin` after the diagnostic message is sent.
                AgainLogin.againLogin(value.code)
            }

            value.code != HttpCode.SUCCESS -> {
                val message = value.message
            }
        }
    }
}
