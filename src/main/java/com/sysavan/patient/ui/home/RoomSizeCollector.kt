/*
 * Handles video-room count responses. A success that carries data is logged and then passed to the
 * caller's callback. A 403 response sends a re-login message and starts the re-login flow. A
 * success with null data does not reach the callback.
 */
package com.sysavan.patient.ui.home

import com.fh.baselib.entity.TxVideoRoomNum
import com.dralerix.xbaselib.ext.logi
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.BaseResp

import kotlinx.coroutines.flow.FlowCollector
import com.fh.baselib.net.HttpCode

/**
 * `success` receives the non-null `TxVideoRoomNum` from a successful response.
 */
class RoomSizeCollector(
    private val success: (TxVideoRoomNum) -> Unit
) : FlowCollector<BaseResp<TxVideoRoomNum>> {
    override suspend fun emit(value: BaseResp<TxVideoRoomNum>) {
        when{
            value.code == HttpCode.SUCCESS -> {
                if ((value.data!=null)){
                    // The log call runs before the callback, so it is written even if the callback
                    // throws.
                    value.data!!.let {
                       res: TxVideoRoomNum ->
                        logi("消息撤回接口回调成功")
                        success(res)
                    }
                }else if (value.code != HttpCode.SUCCESS) {
                    val message = value.message
                }
            }
            // This branch is checked only after the success test fails.
            403 == value.code -> {
                // token失效，重新登陆
                sendAgainLoginMsg("BaseResp-->code: ${value.code} \n msg: ${value.message},token不存在或者失效")
                AgainLogin.againLogin(value.code)
            }

            value.code != HttpCode.SUCCESS -> {
                val message = value.message
            }
        }
    }
}
