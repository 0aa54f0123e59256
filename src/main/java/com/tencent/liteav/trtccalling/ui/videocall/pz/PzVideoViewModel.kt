/*
 * Handles the server calls and chat messages for a video consultation. Each network method runs
 * one TxServiceFactory.service call inside launchUI/launchFlow and branches on the returned code:
 * a 403 triggers a re-login message and AgainLogin, and any non-success code goes to the failure
 * callback when there is one. Two methods build group text messages through the chat client, one
 * announcing the call with room and order details and one carrying call status.
 * updateInquiryStatus maps the order's current inquiry status to a new value and hands it to
 * updateStatus, which writes it back into the OrderBean and broadcasts it on success.
 */
package com.tencent.liteav.trtccalling.ui.videocall.pz

import android.app.Activity
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.JSONObject
import com.fh.baselib.event.UpdateStatusEvent
import com.fh.baselib.event.VideoCallEvent
import com.fh.baselib.manager.User
import com.fh.baselib.utils.dy.CommonParam
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.liteav.trtccalling.net.TxServiceFactory
import com.dralerix.common.bean.OrderBean
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import gorden.rxbus2.RxBus
import com.fh.baselib.net.HttpCode

class PzVideoViewModel: BaseViewModel() {

    /**
     * The data object's "max_time" field is passed to success as an Int. If the code is success
     * but data is null, neither callback fires.
     */
    fun getVideoTime(success: (maxTime: Int) -> Unit, failure: (err: String) -> Unit) = launchUI {
        launchFlow {
            TxServiceFactory.service.getVideoTime()
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    success(it.data!!.get("max_time").asInt)
                } else if (it.code != HttpCode.SUCCESS) {
                }
            } else if (403 == it.code) {
                // On 403 a re-login message is sent with the code and server message, and then
                // AgainLogin.againLogin receives the same code.
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            } else if (it.code != HttpCode.SUCCESS) {
            }

            // This check runs after the branch above, so a 403 also reaches failure once the
            // re-login steps have run.
            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }

    /**
     * Has no success callback. The caller only hears back through failure, when the code is not
     * success.
     */
    fun hangUp(room_id: String, patient_id: String, failure: (err: String) -> Unit) = launchUI {
        launchFlow {
            TxServiceFactory.service.hangUP(room_id, patient_id)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {

                } else if (it.code != HttpCode.SUCCESS) {
                }
            } else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            } else if (it.code != HttpCode.SUCCESS) {
            }

            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }

    /**
     * Has no callbacks at all. Apart from the 403 re-login path, the result of the call is not
     * passed back to the caller.
     */
    fun removeDoctor(room_id: String) = launchUI {
        launchFlow {
            TxServiceFactory.service.removeDoctor(room_id)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {

                } else if (it.code != HttpCode.SUCCESS) {
                }
            } else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            } else if (it.code != HttpCode.SUCCESS) {
            }

            if (it.code != HttpCode.SUCCESS) {
            }
        }
    }

    /**
     * Sends the room, patient, doctor and message ids together. As in removeDoctor, only a 403 has
     * an effect the caller can see.
     */
    fun flowOne(room_id: String, patient_id: String, doctor_id: String, msg_id: String) =
        launchUI {
            launchFlow {
                TxServiceFactory.service.videoFlowOne(room_id, patient_id, doctor_id, msg_id)
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    if (it.data != null) {

                    } else if (it.code != HttpCode.SUCCESS) {
                    }
                } else if (403 == it.code) {
                    sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                } else if (it.code != HttpCode.SUCCESS) {
                }

                if (it.code != HttpCode.SUCCESS) {
                }
            }
        }

    /**
     * 通知对方开始视频通話
     */
    fun sendVideoStartMsg(activity: Activity, roomId: String, orderBean: OrderBean, success: (msgId: String) -> Unit, failure: (code: String) -> Unit) {
        // The event object only gathers the fields that are copied into message attributes below.
        // pid is CommonParam.TX_PATIENT followed by the patient id, so patient "123" gives
        // TX_PATIENT + "123".
        val callMsg = VideoCallEvent(
            User.zname,
            orderBean.hxgroupid,
            2,
            CommonParam.TX_PATIENT + orderBean.patient_id,
            roomId,
            orderBean.id,
            orderBean.inquiry_status
        )
        // Only JSONException is caught. It is printed, and neither success nor failure is called
        // in that case.
        try {
            val extension = JSONObject()
            // inviter and group_id are serialized as a single JSON string under "msg_extension".
            extension.put("inviter", User.getServiceDoctor())
            extension.put("group_id", callMsg.groupid)
            val msgContent = "[视频问诊]"
            // The recipient is the group id, and chatType is set to GroupChat further down to
            // match it.
            val message = EMMessage.createTxtSendMessage(msgContent, callMsg.groupid)
            message.isUnread = false //是否阅读
            message.setAttribute(CommonParam.MSG_VIDEO_CALL, true)
            message.setAttribute(CommonParam.MSG_PERSONNAME, callMsg.personName) //使用对方姓名
            message.setAttribute(CommonParam.MSG_GROUP_ID, callMsg.groupid)
            message.setAttribute(CommonParam.MSG_VIDEO_CALL_TYPE, callMsg.vtype)
            message.setAttribute(CommonParam.MSG_PID, callMsg.pid)
            message.setAttribute(CommonParam.MSG_ROOMID, callMsg.roomId) //使用房间id
            message.setAttribute(CommonParam.MSG_ORDERID, callMsg.orderId) //订单编号id
            message.setAttribute(CommonParam.MSG_PATIENT_NAME, orderBean.nickname) //患者名字
            message.setAttribute(CommonParam.MSG_INQUIRY_STATUS, callMsg.inquiry_status)
            // Stores the message type's string form, which for this text message is the text type.
            message.setAttribute(CommonParam.MSG_CHATTYPE, message.type.toString())
            message.setAttribute("msg_extension", extension.toString())
            // The status is set locally before sending. The real send result arrives through the
            // status callback.
            message.status = EMMessage.Status.SUCCESS //状态
            message.chatType = EMMessage.ChatType.GroupChat //聊天类型
            // The callback is attached before sendMessage so it is in place when the send
            // finishes. Both results are posted to the activity's UI thread before the caller's
            // lambdas run.
            message.setMessageStatusCallback(object : EMCallBack {
                override fun onSuccess() {
                    activity.runOnUiThread {
                        // msgId is read when the send succeeds and is handed to success.
                        success(message.msgId)
                    }
                }

                override fun onError(i: Int, s: String) {
                    activity.runOnUiThread {
                        // The error code and text are joined as "code:text", for example
                        // "201:error".
                        failure("$i:$s")
                    }
                }

                // Progress updates are ignored.
                override fun onProgress(i: Int, s: String) {}
            })
            EMClient.getInstance().chatManager().sendMessage(message)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * success takes no arguments and is called only when the code is success and data is non-null.
     */
    fun sendTemplateMessage(room_id: String, patient_id: String, reg_id: String, success: () -> Unit, failure: (err: String) -> Unit) = launchUI {
        launchFlow {
            TxServiceFactory.service.sendVideoMessage(room_id, patient_id, reg_id)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    success()
                } else if (it.code != HttpCode.SUCCESS) {
                }
            } else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            } else if (it.code != HttpCode.SUCCESS) {
            }

            if (it.code != HttpCode.SUCCESS) {
                failure(it.message)
            }
        }
    }

    /**
     * 发送聊天消息
     */
    fun sendMessage(roomId: String, orderBean: OrderBean, statusDesc: String, callDuration: String, startVideoMsgId: String, videoOffline: Boolean) {
        // The UUID is the current time in milliseconds as text, so two messages built within the
        // same millisecond get the same value.
        val messageUuid:String = System.currentTimeMillis().toString()
        val msgContent = "[视频问诊]"
        val message = EMMessage.createTxtSendMessage(msgContent,orderBean.hxgroupid)
        // The call duration is attached only when statusDesc is exactly "1".
        if ("1" == statusDesc) {
            message.setAttribute(CommonParam.MSG_TIME, callDuration)
        }
        message.isUnread = false
        message.status = EMMessage.Status.SUCCESS
        message.setAttribute(CommonParam.MSG_VIDEO_CHAT_STATUS, true) //视频通話相关
        message.setAttribute(CommonParam.MSG_STATUS_DESC, statusDesc)
        message.setAttribute(CommonParam.MESSAGE_UUID, messageUuid)
        message.setAttribute(CommonParam.MSG_VIDEO_CALLID, roomId)
        message.setAttribute(CommonParam.MSG_VIDEO_START_MSGID, startVideoMsgId) //通話开始历史通話id
        message.setAttribute(CommonParam.MSG_VIDEO_OFFLINE, videoOffline)
        message.chatType = EMMessage.ChatType.GroupChat //聊天类型
        message.setAttribute(CommonParam.MSG_CHATTYPE, message.type.toString())
        // No status callback is set, so the outcome of this send is not reported to the caller.
        EMClient.getInstance().chatManager().sendMessage(message)
    }

    /**
     * Maps "1" to "4", "2" to "5" and "3" to "6". For example, an order at "2" is sent to
     * updateStatus with "5". A null status or any other value sends nothing.
     */
    fun updateInquiryStatus(orderBean: OrderBean) {
        val inquiryStatus = orderBean.inquiry_status
        inquiryStatus?.let {
            when (it) {
                "1" -> updateStatus(orderBean, "4")
                "2" -> updateStatus(orderBean, "5")
                "3" -> updateStatus(orderBean, "6")
                else -> {}
            }
        }
    }

    /**
     * The server request uses register_orders_id and patient_id, not the order's id field.
     */
    fun updateStatus(orderBean: OrderBean, status: String) = launchUI {
        launchFlow {
            TxServiceFactory.service.updateStatus(orderBean.register_orders_id, orderBean.patient_id, status)
        }.collect {
            if (it.code == HttpCode.SUCCESS) {
                if (it.data != null) {
                    // The bean is changed before the event is sent, so listeners that read
                    // orderBean see the new status.
                    orderBean.inquiry_status = status
                    RxBus.get().send(UpdateStatusEvent(orderBean, status, "1"))
                    // The success is logged as a caught exception with the status, nickname and
                    // doctor info. Nothing is thrown.
                    CrashReport.postCatchedException(Throwable("修改咨询订单状态成功Video:$status " + orderBean.nickname + "-----" + User.getDoctorInfo()))
                } else if (it.code != HttpCode.SUCCESS) {
                }
            } else if (403 == it.code) {
                sendAgainLoginMsg("BaseResp-->code: ${it.code} \n msg: ${it.message},token不存在或者失效")
                AgainLogin.againLogin(it.code)
            } else if (it.code != HttpCode.SUCCESS) {
            }

            // Failures, including 403, are logged the same way and also carry the server message.
            // No callback reports them to the caller.
            if (it.code != HttpCode.SUCCESS) {
                val message = it.message
                CrashReport.postCatchedException(
                    Throwable(
                        "修改咨询订单状态失败Video:" + status + " " + orderBean.nickname + "-----" + User.getDoctorInfo() + message
                    )
                )
            }
        }
    }
}
