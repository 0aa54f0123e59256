/*
 * Defines the contract between the video-call screen and its presenter. The presenter sends call
 * messages and server requests, and the view gets the results through its success and error
 * callbacks.
 */
package com.tencent.liteav.trtccalling.ui.videocall.video

import android.app.Activity
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView
import com.dralerix.common.bean.OrderBean

interface TRTCVideoContract {

    interface TRTCVideoView : BaseView {
        fun sendVideoStartMsgSuccess(msgId: String)
        fun sendVideoStartMsgError(msg: String)
        fun sendTemplateMessageSuccess()
        fun sendTemplateMessageError(msg: String)
        fun getVideoTimeSuccess(time: Int)

    }

    /**
     * Extends BasePresenter typed to TRTCVideoView, so implementations report through that view's
     * callbacks.
     */
    abstract class TRTCVideoPresenter: BasePresenter<TRTCVideoView>() {
        abstract fun sendVideoStartMsg(activity: Activity, roomId: String, orderBean: OrderBean)
        abstract fun sendTemplateMessage(room_id: String, patient_id: String)
        abstract fun sendMessage(roomId: String, orderBean: OrderBean, statusDesc: String, callDuration: String, startVideoMsgId: String)
        abstract fun flowOne(room_id: String, patient_id: String, doctor_id: String, msg_id: String)
        abstract fun hangUp(room_id: String, patient_id: String)
        abstract fun getVideoTime()
    }
}
