/*
 * Defines the contract for a video-call screen. PzVideoView receives results, and
 * PzVideoPresenter, tied to that view through BasePresenter, sends the requests. Some requests
 * report back through matching success and error callbacks on the view; others return nothing to
 * it.
 */
package com.tencent.liteav.trtccalling.ui.videocall.pz

import android.app.Activity
import com.fh.baselib.mvp.BasePresenter
import com.fh.baselib.mvp.BaseView
import com.dralerix.common.bean.OrderBean

interface PzVideoContract  {

    /**
     * The callbacks come in success and error pairs, one pair per request that reports back. A
     * successful start message hands over the id of the chat message that was sent.
     */
    interface PzVideoView : BaseView {

        fun getVideoTimeSuccess(time: Int)

        fun sendVideoStartMsgSuccess(msgId: String)

        fun sendVideoStartMsgError(msg: String)

        fun allFailure(msg: String)

        fun sendTemplateMessageSuccess()

        fun sendTemplateMessageError(msg: String)
    }

    abstract class PzVideoPresenter : BasePresenter<PzVideoView>() {

        abstract fun getVideoTime( )

        abstract fun hangUp(room_id: String, patient_id: String)


        abstract fun removeDoctor(room_id: String)


        abstract fun flowOne(
                room_id: String,
                patient_id: String,
                doctor_id: String,
                msg_id: String
        )

        abstract fun sendVideoStartMsg(
            activity: Activity,
                roomId: String,
                orderBean: OrderBean)

        abstract fun sendTemplateMessage(
                room_id: String,
                patient_id: String,
                reg_id: String
        )

        /**
         * statusDesc, callDuration, startVideoMsgId and videoOffline become attributes of a
         * follow-up group chat message. callDuration is kept only when statusDesc is "1".
         */
        abstract fun sendMessage(
                roomId: String,
                orderBean: OrderBean, statusDesc: String, callDuration: String, startVideoMsgId: String, videoOffline: Boolean
        )
    }
}
