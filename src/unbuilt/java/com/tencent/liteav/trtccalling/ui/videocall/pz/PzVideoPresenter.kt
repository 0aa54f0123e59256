/*
 * Backs a video-call screen with two kinds of work: backend requests through
 * TxServiceFactory.service, and group chat messages sent through the EMClient chat manager. Each
 * backend request is built the same way, with bindToLife, then MyRxScheduler.ioMain, then a
 * BaseObserver. Only getVideoTime and sendTemplateMessage pass their results to the view.
 * sendVideoStartMsg announces the call in the order's group and reports the sent message id.
 * sendMessage then posts call-status messages that can refer back to that id. updateInquiryStatus
 * moves an order's status forward locally and announces the change on RxBus.
 */
package com.tencent.liteav.trtccalling.ui.videocall.pz

import android.app.Activity
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.fh.baselib.event.UpdateStatusEvent
import com.fh.baselib.event.VideoCallEvent
import com.fh.baselib.manager.User
import com.fh.baselib.net.BaseObserver
import com.fh.baselib.net.TxServiceFactory
import com.fh.baselib.utils.dy.CommonParam
import com.fh.baselib.utils.rx.MyRxScheduler
import com.google.gson.JsonObject
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.dralerix.common.bean.OrderBean
import gorden.rxbus2.RxBus

class PzVideoPresenter : PzVideoContract.PzVideoPresenter() {


    override fun getVideoTime( ) {
        // The response is read by key. For example, {"max_time": 30} gives
        // getVideoTimeSuccess(30). A null response calls nothing.
        TxServiceFactory.service.videoTime
                .compose(bindToLife)
                .compose(MyRxScheduler.ioMain<JsonObject>(mContext, false))
                .subscribe(object : BaseObserver<JsonObject>() {
                    override fun onSuccess(response: JsonObject?) {
                        response?.let {
                            val time = it.get("max_time").asInt
                            view?.getVideoTimeSuccess(time)
                        }
                    }
                })
    }


    override fun hangUp(
        room_id: String,
        patient_id: String
    ) {
        TxServiceFactory.service.hangUP(room_id, patient_id)
                .compose(bindToLife)
                .compose(MyRxScheduler.ioMain<Any>(mContext,false))
                .subscribe(object : BaseObserver<Any>() {
                    // The empty callbacks discard both the result and the failure message, so the
                    // caller and the view learn nothing about how the request went.
                    override fun onSuccess(response: Any?) {
                    }

                    override fun onFail(msg: String) {
                    }
                })
    }


    override fun removeDoctor(room_id: String) {
        TxServiceFactory.service.removeDoctor(room_id)
            .compose(bindToLife)
            .compose(MyRxScheduler.ioMain<Any>(mContext, false))
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(response: Any?) {
                }

                override fun onFail(msg: String) {
                }
            })
    }


    override fun flowOne(
            room_id: String,
            patient_id: String,
            doctor_id: String,
            msg_id: String
    ) {
        // This is fire-and-forget like hangUp and removeDoctor: no outcome reaches the view.
        TxServiceFactory.service.videoFlowOne(room_id,patient_id, doctor_id, msg_id,)
                .compose(bindToLife)
                .compose(MyRxScheduler.ioMain<Any>(mContext, false))
                .subscribe(object : BaseObserver<Any>() {
                    override fun onSuccess(response: Any?) {
                    }

                    override fun onFail(msg: String) {
                    }
                })
    }

    override  fun sendVideoStartMsg(
        activity: Activity,
            roomId: String,
            orderBean: OrderBean) {
        // The event only collects the fields that become message attributes below. The patient id
        // is CommonParam.TX_PATIENT followed by orderBean.patient_id, and the call type is fixed
        // at 2.
        val event = VideoCallEvent(User.getZname(), orderBean.hxgroupid, 2, CommonParam.TX_PATIENT + orderBean.patient_id, roomId,
                orderBean.id, orderBean.inquiry_status)


        try {
            // The inviter and group id are serialized to a JSON string because they travel as one
            // "msg_extension" string attribute.
            val inviterObj = JSONObject().apply {
                put("inviter", User.getServiceDoctor())
                put("group_id", event.groupid)
            }
            val message = EMMessage.createTxtSendMessage("[视频问诊]", event.groupid)
            message.apply {
                isUnread = false
                setAttribute(CommonParam.MSG_VIDEO_CALL, true)
                setAttribute(CommonParam.MSG_PERSONNAME, event.personName)
                setAttribute(CommonParam.MSG_GROUP_ID, event.groupid)
                setAttribute(CommonParam.MSG_VIDEO_CALL_TYPE, event.vtype)
                setAttribute(CommonParam.MSG_PID, event.pid)
                setAttribute(CommonParam.MSG_ROOMID, event.roomId)
                setAttribute(CommonParam.MSG_ORDERID, event.orderId)
                setAttribute(CommonParam.MSG_PATIENT_NAME, orderBean.nickname)
                setAttribute(CommonParam.MSG_INQUIRY_STATUS, event.inquiry_status)
                // Inside apply, type is the message's own type, which is a text message here
                // because of createTxtSendMessage.
                setAttribute(CommonParam.MSG_CHATTYPE, type.toString())
                setAttribute("msg_extension", inviterObj.toString())
                status = EMMessage.Status.SUCCESS
                // GroupChat makes the receiver (orderBean.hxgroupid) be treated as a group rather
                // than a single user.
                chatType = EMMessage.ChatType.GroupChat
                setMessageStatusCallback(object : EMCallBack {
                    override fun onSuccess() {
                        // The view is reached only on the UI thread. Inside runOnUiThread, the
                        // when check skips the callback if no PzVideoView is attached. The msgId
                        // reported is what a later sendMessage call can carry as startVideoMsgId.
                        activity.runOnUiThread {
                            when(this@PzVideoPresenter.getView()){
                                 is PzVideoContract.PzVideoView -> (this@PzVideoPresenter.getView() as PzVideoContract.PzVideoView).sendVideoStartMsgSuccess(this@apply.msgId)
                            }
                        }
                    }

                    override fun onError(code: Int, error: String) {
                        activity.runOnUiThread {
                            when(this@PzVideoPresenter.getView()){
                                is PzVideoContract.PzVideoView -> (this@PzVideoPresenter.getView() as PzVideoContract.PzVideoView).sendVideoStartMsgError("${code}:${error}")
                            }
                        }
                    }

                    override fun onProgress(progress: Int, status: String) {}

                })
            }
            //send the message
            EMClient.getInstance().chatManager().sendMessage(message)
        } catch (e: JSONException) {
            // A JSONException while building the extension is only printed. Because sendMessage
            // sits inside the try, no message is sent and the view gets no callback.
            e.printStackTrace()
        }
    }

    override fun sendTemplateMessage(room_id: String, patient_id: String, reg_id: String) {
        TxServiceFactory.service.sendVideoMessage(room_id, patient_id, reg_id)
                .compose(bindToLife)
                .compose(MyRxScheduler.ioMain(mContext, false))
                .subscribe(object : BaseObserver<Any>() {
                    override fun onSuccess(response: Any?) {
                        // This is one of only two requests whose outcome reaches the view, through
                        // both a success callback and an error callback.
                        view?.sendTemplateMessageSuccess()
                    }

                    override fun onFail(msg: String) {
                        view?.sendTemplateMessageError(msg)
                    }
                })
    }

    override fun sendMessage(
            roomId: String,
            orderBean: OrderBean,
            statusDesc: String,
            callDuration: String,
            startVideoMsgId: String,
            videoOffline: Boolean
    ) {
        // The UUID is the current time in milliseconds as a string, so two calls in the same
        // millisecond get the same value.
        val uuid = System.currentTimeMillis().toString()
        val msg = EMMessage.createTxtSendMessage("[视频问诊]", orderBean.hxgroupid)
        if ("1" == statusDesc) {
            // The call duration is attached only when statusDesc is exactly "1"; for any other
            // status the message has no time attribute.
            msg.setAttribute(CommonParam.MSG_TIME, callDuration)
        }
        msg.apply {
            isUnread = false
            status = EMMessage.Status.SUCCESS
            setAttribute(CommonParam.MSG_VIDEO_CHAT_STATUS, true)
            setAttribute(CommonParam.MSG_STATUS_DESC, statusDesc)
            setAttribute(CommonParam.MESSAGE_UUID, uuid)
            setAttribute(CommonParam.MSG_VIDEO_CALLID, roomId)
            setAttribute(CommonParam.MSG_VIDEO_START_MSGID, startVideoMsgId)
            // Every status message carries the room id, the id of the start message and the
            // offline flag, whether the call lasted or not.
            setAttribute(CommonParam.MSG_VIDEO_OFFLINE, videoOffline)
            chatType = EMMessage.ChatType.GroupChat
            setAttribute(CommonParam.MSG_CHATTYPE, type.toString())
        }
        EMClient.getInstance().chatManager().sendMessage(msg)
    }

    // Moves the order from status 1/2/3 to 4/5/6 and broadcasts the change
    fun updateInquiryStatus(orderBean: OrderBean) {
        // Only statuses "1", "2" and "3" change: "1" becomes "4", "2" becomes "5" and "3" becomes
        // "6". Any other value, including one that was already moved forward, sends no event and
        // leaves the bean as it is, so calling this twice changes nothing the second time.
        when (orderBean.inquiry_status) {
            "1" -> {
                // The event is sent before the bean's own field is updated, so the new status
                // travels in the event's second argument.
                RxBus.get().send(UpdateStatusEvent(orderBean, "4"))
                orderBean.inquiry_status = "4"
            }
            "2" -> {
                RxBus.get().send(UpdateStatusEvent(orderBean, "5"))
                orderBean.inquiry_status = "5"
            }
            "3" -> {
                RxBus.get().send(UpdateStatusEvent(orderBean, "6"))
                orderBean.inquiry_status = "6"
            }
            else -> {
            }
        }
    }
}
