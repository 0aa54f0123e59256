/*
 * Holds analytics event-name constants and two reporting methods. Each method builds a one-entry
 * map whose value is a line made of the current time, the app version, user fields, the device
 * brand and model, and the caller's message. It sends that same map to MobclickAgent.onEvent and
 * to PaasLogUtils.event under the same event name. The methods share no mutable state, so they can
 * be called in any order.
 */
package com.fh.baselib.utils.dy

import android.content.Context
import android.os.Build
import com.fh.baselib.manager.User
import com.fh.baselib.utils.AppUtil
import com.umeng.analytics.MobclickAgent
import com.dralerix.common.utils.PaasLogUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap

object UMengBuriedPoint {


    /**
     * These names are meant to be passed as the event argument of umengPointInfo; event_Video_Mdt
     * is used internally by umengMdtVideoInfo.
     */
    val event_Video_1V1 = "Event_Video_1V1"
    val event_Video_Room = "Event_Video_Room"
    val event_Video_Mdt = "Event_Video_Mdt"
    val event_Doctor_Info = "Event_Doctor_Info"
    val event_Video_Suc= "Event_Video_Suc"
    val event_Video_Error= "Event_Video_Error"
    /**
     * 修复日志
     */
    val event_Sophix_Info = "Event_Sophix_Info"


    /**
     * CA签名记录事件
     */
    val event_CA_SignInfo = "Event_CA_SignInfo"
    /**
     * 环信sdk请求异常
     */
    val event_HxMsg_Error = "Event_HxMsg_Error"
    /**
     * 呼叫医生异常事件
     */
    val event_Call_Physician_Error = "Event_Call_Physician_Error"

    /**
     * 拉取咨询列表异常事件
     */
    val event_GetChatFriendsBean_Error = "Event_GetChatFriendsBean_Error"

    /**
     * 开方异常
     */
    val event_Prescribe_Error = "Event_Prescribe_Error"


    /**
     * 登录
     */
    val event_Login = "Event_Login"

    /**
     * 症状描述
     */
    val event_Symptoms = "Event_Symptoms"

    /**
     * 病例
     */
    val event_Case = "Event_Case"

    /**
     * 聊天
     */
    val event_Chat = "Event_Chat"

    /**
     * MDT助手
     */
    val event_MDT_SMALL_DOCTOR = "Event_MDT_SMALL_DOCTOR"

    /**
     * 快捷短语
     */
    val event_QUICKWORDS = "Event_QUICKWORDS"

    /**
     * 发送卡片消息
     */
    val event_Send_Card = "Event_Send_Card"

    /**
     * 环信分享
     */
    val event_Share_Hx = "Event_Share_Hx"

    /**
     * 分享对话框
     */
    val event_Share_Dialog = "Event_Share_dialog"

    /**
     * 居家访视
     */
    val event_Home_Visit = "Event_Home_Visit"

    /**
     * 上报友盟事件，并写入日志
     */
    fun umengPointInfo(context: Context, event: String, type: String, msg: String) {
        // A new formatter is built on each call, so concurrent callers do not share one
        // SimpleDateFormat; it uses the device's default locale and time zone.
        val sdf: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        val date = Date()
        val current_time_str = sdf.format(date)
        // The map only ever holds one key, so insertion order has no effect here.
        val hashMap: MutableMap<String, String> = LinkedHashMap()
        // The caller's type becomes the key, so the value reads like "<time>,  v<version>
        // ,<zname>_<doctorId>, <brand>_<model> --> msg".
        hashMap[type] = current_time_str + ",  v" + AppUtil.getVersionName(context) + " ," + User.getZname() + "_" + User.getDoctorId() + ", " + Build.BRAND + "_" + Build.MODEL + " --> " + msg
        MobclickAgent.onEvent(context, event, hashMap)
        // The same map goes to the log with the fixed tag "umeng", so the log entry matches the
        // reported event.
        PaasLogUtils.event(event, "umeng", hashMap)
    }

    /**
     * 上报MDT视频事件，并写入日志
     */
    fun umengMdtVideoInfo(context: Context, type: Int, msg: String) {
        val sdf: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        val date = Date()
        val current_time_str = sdf.format(date)
        val hashMap: MutableMap<String, String> = LinkedHashMap()
        // Type 1 maps to the key "Success", and any other value, such as 0 or 2, maps to "Error".
        // Unlike umengPointInfo, the value leaves out the doctor id.
        hashMap[if (type == 1) "Success" else "Error"] = current_time_str + ",  v" + AppUtil.getVersionName(context) + " ," + User.getZname() + ", " + Build.BRAND + "_" + Build.MODEL + " --> " + msg
        MobclickAgent.onEvent(context, event_Video_Mdt, hashMap)
        // This uses the fixed tag "video" instead of "umeng".
        PaasLogUtils.event(event_Video_Mdt, "video", hashMap)
    }
}
