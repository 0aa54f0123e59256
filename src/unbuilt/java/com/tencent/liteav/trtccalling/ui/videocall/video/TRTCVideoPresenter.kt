/*
 * Drives a video call's messaging and server requests for an order. Server calls are RxJava chains
 * from TxServiceFactory, composed with bindToLife and the scheduler and handled by BaseObserver
 * callbacks. Chat messages are built as group-chat text messages and sent through the chat
 * client's chat manager. sendVideoStartMsg announces a call and reports the sent message id.
 * sendMessage later sends a status message that can carry that id and the call duration. Both
 * message paths mark the message as read and set its status to SUCCESS before sending.
 */
package com.tencent.liteav.trtccalling.ui.videocall.video

import android.app.Activity
import android.text.TextUtils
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

class TRTCVideoPresenter: TRTCVideoContract.TRTCVideoPresenter() {
    /**
     * Requests the maximum call time. A null body is ignored; otherwise max_time is read as an
     * integer and handed to the view.
     */
    override fun getVideoTime() {
        TxServiceFactory.getService()
            .videoTime
            .compose(bindToLife)
            .compose(MyRxScheduler.ioMain(getMContext(), false))
            .subscribe(object : BaseObserver<JsonObject>() {
                override fun onSuccess(t: JsonObject?) {
                    t?.let {
                        val max_time = it["max_time"].asInt
                        view?.getVideoTimeSuccess(max_time)
                    }

                }

            })
    }
    /**
     * Reports the hang-up for room_id and patient_id to the server. Success and failure are both
     * left empty, so the view hears nothing.
     */
    override fun hangUp(room_id: String, patient_id: String) {
        TxServiceFactory.getService()
            .hangUP(room_id, patient_id)
            .compose(bindToLife)
            .compose(MyRxScheduler.ioMain(getMContext(), false))
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(t: Any?) {

                }

                override fun onFail(msg: String) {

                }

            })
    }

    /**
     * Passes the four identifiers to the videoFlowOne endpoint. As with hangUp, neither outcome
     * reaches the view.
     */
    override fun flowOne(room_id: String, patient_id: String, doctor_id: String, msg_id: String) {
        TxServiceFactory.getService()
            .videoFlowOne(room_id, patient_id, doctor_id, msg_id)
            .compose(bindToLife)
            .compose(MyRxScheduler.ioMain(getMContext(), false))
            .subscribe(object : BaseObserver<Any>() {
                override fun onSuccess(t: Any?) {

                }

                override fun onFail(msg: String) {

                }

            })
    }
    /**
     * Announces a video call in the order's chat group and reports to the view either the sent
     * message's id or an error code with its text.
     */
    override fun sendVideoStartMsg(activity: Activity, roomId: String, orderBean: OrderBean) {

        // Call type 2 is fixed. The pid is the patient prefix from CommonParam followed by
        // patient_id, so patient_id 42 becomes that prefix plus "42".
        val videoCallEvent = VideoCallEvent(User.getZname(),
            orderBean.hxgroupid,
            2,
            CommonParam.getTX_PATIENT() + orderBean.patient_id,
            roomId,
            orderBean.id,
            orderBean.inquiry_status)

        try {
            // The extension JSON carries the inviter and the group id and is attached as a string
            // under msg_extension.
            val jsonObject = JSONObject()
            jsonObject.put("inviter", User.getServiceDoctor())
            jsonObject.put("group_id", videoCallEvent.groupid)
            val message = EMMessage.createTxtSendMessage("[视频问诊]", videoCallEvent.groupid) as EMMessage
            message.setUnread(false)
            message.setAttribute(CommonParam.getMSG_VIDEO_CALL(), true)
            message.setAttribute(CommonParam.getMSG_PERSONNAME(), videoCallEvent.personName)
            message.setAttribute(CommonParam.getMSG_GROUP_ID(), videoCallEvent.groupid)
            message.setAttribute(CommonParam.getMSG_VIDEO_CALL_TYPE(), videoCallEvent.vtype)
            message.setAttribute(CommonParam.getMSG_PID(), videoCallEvent.pid)
            message.setAttribute(CommonParam.getMSG_ROOMID(), videoCallEvent.roomId)
            message.setAttribute(CommonParam.getMSG_ORDERID(), videoCallEvent.orderId)
            message.setAttribute(CommonParam.getMSG_INQUIRY_STATUS(), videoCallEvent.inquiry_status)
            // Records the message type, TXT for a text message, as a string attribute.
            message.setAttribute(CommonParam.getMSG_CHATTYPE(), message.getType().toString())
            message.setAttribute("msg_extension", jsonObject.toString())
            message.setStatus(EMMessage.Status.SUCCESS)
            message.setChatType(EMMessage.ChatType.GroupChat)
            // Both outcomes are posted with the activity's runOnUiThread, so the view is only
            // called on the UI thread.
            message.setMessageStatusCallback(object : EMCallBack {
                override fun onSuccess() {
                    activity.runOnUiThread(object : Runnable {
                        override fun run() {
                            view?.sendVideoStartMsgSuccess(message.msgId)
                        }
                    })
                }

                override fun onError(code: Int, error: String) {
                    activity.runOnUiThread(object : Runnable {
                        override fun run() {
                            // Joins the code and text with a colon, so code 201 with "timeout"
                            // gives "201:timeout".
                            view?.sendVideoStartMsgError(code.toString() + ":" + error)
                        }
                    })
                }

                override fun onProgress(progress: Int, status: String) {

                }

            });
            EMClient.getInstance().chatManager().sendMessage(message)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    /**
     * Asks the server to send a template message for the room and patient, with an empty third
     * argument. Success and failure map to the view's matching callbacks.
     */
    override fun sendTemplateMessage(room_id: String, patient_id: String) {
        TxServiceFactory.getService()
                .sendVideoMessage(room_id, patient_id, "")
                .compose(bindToLife)
                .compose(MyRxScheduler.ioMain(getMContext(), false))
                .subscribe(object : BaseObserver<Any>() {
                    override fun onSuccess(t: Any?) {
                        view?.sendTemplateMessageSuccess()
                    }

                    override fun onFail(msg: String) {
                        view?.sendTemplateMessageError(msg)
                    }
                })
    }
    /**
     * Builds a call status message for the order's group and passes it to the private sendMessage,
     * which may also post an order status event.
     */
    override fun sendMessage(roomId: String, orderBean: OrderBean, statusDesc: String, callDuration: String, startVideoMsgId: String) {
        // The message UUID is the current time in milliseconds, as a string.
        val messageID = System.currentTimeMillis().toString()
        val message = EMMessage.createTxtSendMessage("[视频问诊]", orderBean.hxgroupid)
        // Only status "1" carries the call duration; any other status sends no time attribute.
        if (("1" == statusDesc)) {
            message.setAttribute(CommonParam.getMSG_TIME(), callDuration)
        }
        message.setUnread(false)
        message.setStatus(EMMessage.Status.SUCCESS)
        message.setAttribute(CommonParam.getMSG_VIDEO_CHAT_STATUS(), true)
        message.setAttribute(CommonParam.getMSG_STATUS_DESC(), statusDesc)
        message.setAttribute(CommonParam.getMESSAGE_UUID(), messageID)
        message.setAttribute(CommonParam.getMSG_VIDEO_CALLID(), roomId)
        // Stores the start message id so this status message points back to the call announcement
        // it belongs to.
        message.setAttribute(CommonParam.getMSG_VIDEO_START_MSGID(), startVideoMsgId)
        sendMessage(message, orderBean)
    }
    /**
     * Posts an order update only when the order status is "2", then sends the message as a group
     * chat. A null message does nothing.
     */
    private fun sendMessage(message: EMMessage?, orderBean: OrderBean) {
        if (message == null) {
            return
        }
        // Every posted event uses status "3". For text messages the summary is the body's string
        // form minus its first five characters, with double quotes removed; other types get an
        // empty summary.
        if (TextUtils.equals(orderBean.status, "2")) {
            if (message.getType() == EMMessage.Type.TXT) {
                val isTip = message.getBooleanAttribute(CommonParam.getMSG_TIP(), false);
                val type = message.getStringAttribute(CommonParam.getMSG_TYPE(), "")
                // Tip messages post only when their type is not "1". A message from the public
                // sendMessage has no tip attribute, so it takes the else branch and always posts.
                if (isTip) {
                    if (!TextUtils.equals("1", type)) {
                        RxBus.get().send(UpdateStatusEvent(orderBean, "3", message.getType().toString(), message.getBody().toString().substring(5).replace("\"", "")))
                    }
                } else {
                    RxBus.get().send(UpdateStatusEvent(orderBean, "3", message.getType().toString(), message.getBody().toString().substring(5).replace("\"", "")))
                }
            } else {
                RxBus.get().send(UpdateStatusEvent(orderBean, "3", message.getType().toString(), ""))
            }
        }
        // Chat type and its attribute are set after any event is posted. The message then goes to
        // the chat manager with no status callback.
        message.setChatType(EMMessage.ChatType.GroupChat)
        message.setAttribute(CommonParam.getMSG_CHATTYPE(), message.getType().toString())
        EMClient.getInstance().chatManager().sendMessage(message)
    }
}
