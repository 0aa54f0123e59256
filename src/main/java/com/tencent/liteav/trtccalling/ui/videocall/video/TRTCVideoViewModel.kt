/*
 * Wraps the backend calls of a video consultation (time limit, hang-up, flow step, template
 * message) and sends the Hyphenate group-chat messages that mark a call's start and status. Each
 * backend call runs launchFlow inside launchUI and collects the response, switching on its code:
 * 200 runs the success path and 403 posts a re-login message and calls AgainLogin. A separate
 * check then reports any code other than HttpCode.SUCCESS through failure. sendVideoStartMsg
 * reports the sent message's id through success, and sendMessage takes a start message id as
 * startVideoMsgId.
 */
package com.tencent.liteav.trtccalling.ui.videocall.video

import android.app.Activity
import android.text.TextUtils
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.fh.baselib.event.UpdateStatusEvent
import com.fh.baselib.event.VideoCallEvent
import com.fh.baselib.manager.User
import com.fh.baselib.utils.dy.CommonParam
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.tencent.liteav.trtccalling.net.TxServiceFactory
import com.dralerix.common.bean.OrderBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import gorden.rxbus2.RxBus
import com.fh.baselib.net.HttpCode

class TRTCVideoViewModel : BaseViewModel() {


    /**
     * success runs only when the 200 response carries data, with the max_time field read as an
     * Int; a 200 with null data calls neither callback unless the code differs from
     * HttpCode.SUCCESS.
     */
    fun getVideoTime(success: (maxTime : Int) -> Unit, failure: (errorMsg: String) -> Unit) = launchUI {
            launchFlow {
                TxServiceFactory.service.getVideoTime()
            }.collect {it ->
                when (it.code) {
                    200 -> {
                        it.data?.run {
                            val maxTime = this.get("max_time").asInt
                            success(maxTime)
                        }
                    }
                    403 -> {
                        sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                        AgainLogin.againLogin(it.code)
                    }
                }
                // This check is outside the when, so it runs after whichever branch matched,
                // including the 403 re-login branch.
                if (it.code != HttpCode.SUCCESS) {
                    failure("${it.message}")
                }
            }
    }
    /**
     * Unlike getVideoTime and sendTemplateMessage, a 200 response here calls success whether or
     * not data is present.
     */
    fun hangUp(room_id:String,patient_id: String, success: () -> Unit, failure: (errorMsg: String) -> Unit) = launchUI {
        launchFlow {
            TxServiceFactory.service.hangUP(room_id,patient_id)
        }.collect {it ->
            when (it.code) {
                200 -> {
                    // A 200 with null data still reports success to the caller.
                    it.data?.run {

                        success()
                    } ?: success()
                }
                403 -> {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }

            }
            if (it.code != HttpCode.SUCCESS) {
                failure("${it.message}")
            }
        }
    }

    /**
     * Has no callbacks: a 200 result is ignored, and only a 403 has an effect, the re-login
     * handling; other codes are dropped without any report.
     */
    fun flowOne(room_id:String,patient_id: String,doctor_id: String,msg_id:String,) = launchUI {
        launchFlow {
            TxServiceFactory.service.videoFlowOne(room_id,patient_id,doctor_id,msg_id)
        }.collect {it ->
            when (it.code) {
                200 -> {
                    it.data?.run {

                    }
                }
                403 -> {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }

            }
        }
    }

    /**
     * The third service argument is always an empty string here, and success fires only when a 200
     * response has non-null data.
     */
    fun sendTemplateMessage(room_id:String,patient_id: String, success: () -> Unit, failure: (errorMsg: String) -> Unit) = launchUI {
        launchFlow {
            TxServiceFactory.service.sendVideoMessage(room_id,patient_id, "")
        }.collect {it ->
            when (it.code) {
                200 -> {
                    it.data?.run {
                        success()
                    }
                }
                403 -> {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }

            }
            if (it.code != HttpCode.SUCCESS) {
                failure("${it.message}")
            }
        }
    }

    /**
     * Builds a VideoCallEvent with call type 2 and a patient id made of CommonParam.TX_PATIENT
     * followed by the order's patient_id. It copies the event's fields into attributes of a text
     * message sent to the order's group. Both outcomes are posted to the activity's UI thread.
     */
    fun sendVideoStartMsg(activity:Activity,roomId:String,orderBean:OrderBean,success: (msgId : String) -> Unit, failure: (errorMsg: String) -> Unit) {
        val videoCallEvent = VideoCallEvent(
            User.zname,
            orderBean.hxgroupid,
            2,
            CommonParam.TX_PATIENT + orderBean.patient_id,roomId,
            orderBean.id,orderBean.inquiry_status)

        // Only JSONException is caught; on that path neither success nor failure is called, and
        // other exceptions reach the caller.
        try {
            val extJson = JSONObject()
            extJson.put("inviter", User.serviceDoctor)
            extJson.put("group_id", videoCallEvent.groupid)
            val message = EMMessage.createTxtSendMessage("[视频问诊]",videoCallEvent.groupid)
            message.setUnread(false)
            message.setAttribute(CommonParam.MSG_VIDEO_CALL, true)
            message.setAttribute(CommonParam.MSG_PERSONNAME, videoCallEvent.personName)
            message.setAttribute(CommonParam.MSG_GROUP_ID, videoCallEvent.groupid)
            message.setAttribute(CommonParam.MSG_VIDEO_CALL_TYPE, videoCallEvent.vtype)
            message.setAttribute(CommonParam.MSG_PID, videoCallEvent.pid)
            message.setAttribute(CommonParam.MSG_ROOMID, videoCallEvent.roomId)
            message.setAttribute(CommonParam.MSG_ORDERID, videoCallEvent.orderId)
            message.setAttribute(CommonParam.MSG_INQUIRY_STATUS, videoCallEvent.inquiry_status)
            // MSG_CHATTYPE stores the message type (text), not the group chat type set below.
            message.setAttribute(CommonParam.MSG_CHATTYPE, message.getType().toString())
            message.setAttribute("msg_extension", extJson.toString())

            // The status is marked SUCCESS before sending; the delivery result is reported only
            // through the callback below.
            message.status = EMMessage.Status.SUCCESS
            message.setChatType(EMMessage.ChatType.GroupChat)
            // The callback is attached before sendMessage so that the send's outcome reaches
            // success or failure.
            message.setMessageStatusCallback(object : EMCallBack {
                override fun onSuccess() {
                    activity.runOnUiThread {
                        success(message.getMsgId())
                    }
                }

                override fun onError(code: Int, error: String) {
                    activity.runOnUiThread {
                        failure("$code:$error")
                    }
                }
                override fun onProgress(progress: Int, status: String) {
                }
            })

            EMClient.getInstance().chatManager().sendMessage(message)
        } catch (e : JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the call-status message for the order's group; messageUuid is the current time in
     * milliseconds, so two messages built in the same millisecond share it.
     */
    fun sendMessage(roomId:String,orderBean:OrderBean,statusDesc:String,callDuration:String,startVideoMsgId: String) {

        val messageUuid = System.currentTimeMillis().toString()
        val message = EMMessage.createTxtSendMessage("[视频问诊]", orderBean.hxgroupid)
        // The call duration is attached only when statusDesc is exactly "1".
        if ("1" == statusDesc) {
            message.setAttribute(CommonParam.MSG_TIME, callDuration)
        }
        message.setUnread(false)
        message.status = EMMessage.Status.SUCCESS
        message.setAttribute(CommonParam.MSG_VIDEO_CHAT_STATUS, true)
        message.setAttribute(CommonParam.MSG_STATUS_DESC, statusDesc)
        message.setAttribute(CommonParam.MESSAGE_UUID,messageUuid)
        message.setAttribute(CommonParam.MSG_VIDEO_CALLID,roomId)
        message.setAttribute(CommonParam.MSG_VIDEO_START_MSGID,startVideoMsgId)
        sendMessage(message, orderBean)
    }

    /**
     * A null message returns without doing anything. When the order status is "2", a status-"3"
     * UpdateStatusEvent goes to RxBus before sending. Tip text messages post it only if MSG_TYPE
     * is not "1".
     */
    private fun sendMessage(message: EMMessage?, orderBean:OrderBean) {
        message?: return
        if (TextUtils.equals("2", orderBean.status)) {
            if (message.type == EMMessage.Type.TXT) {
                val b = message.getBooleanAttribute(CommonParam.MSG_TIP, false)
                val msgType = message.getStringAttribute(CommonParam.MSG_TYPE, "")
                if (b) {
                    if (!TextUtils.equals("1", msgType)) {
                        // The text is the body's string after its first five characters with
                        // quotes removed, e.g. a body string txt:"hi" yields hi; a string shorter
                        // than five characters would throw.
                        RxBus.get().send(UpdateStatusEvent(orderBean, "3",message.type.toString(),message.body.toString().substring(5).replace("\"","")))
                    }
                } else {
                    RxBus.get().send(UpdateStatusEvent(orderBean, "3",message.type.toString(),message.body.toString().substring(5).replace("\"","")))
                }
            } else {
                RxBus.get().send(UpdateStatusEvent(orderBean, "3",message.type.toString(),""))
            }
        }
        // 发送消息到环信
        message!!.chatType = EMMessage.ChatType.GroupChat
        // MSG_CHATTYPE is rewritten from the message type, and the message is sent without a
        // status callback, so its result is not reported.
        message.setAttribute(CommonParam.MSG_CHATTYPE, message.type.toString())
        EMClient.getInstance().chatManager().sendMessage(message)
    }




}
