/*
 * Posts JSON text messages to a chat webhook over OkHttp, choosing the endpoint and keyword by
 * whether the library runs as the doctor type. sendText builds a payload of msgtype, text.content
 * and an "at" block, then hands it to send, which runs the request synchronously on the calling
 * thread and only logs the outcome. sendExceptionReport builds a multi-line report from XUser
 * fields and a timestamp and sends it through the same path. The lazy values are computed on first
 * access, so the library type seen at that moment holds for the rest of the process.
 */
package com.dralerix.xbaselib.utils

import android.util.Log
import com.dralerix.xbaselib.bean.manager.XUser
import com.dralerix.xbaselib.ext.isLibTypeDoctor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar

object DingDingUtils {
    private const val TAG = "DingDingUtils"

    /**
     * Computed once on first use, so a later change in library type does not change the endpoint.
     */
    private val DINDING_URL: String by lazy {
        if (isLibTypeDoctor())
            "https://qyapi.weixin.qq.com/cgi-bin/webhook/send?key=YOUR_DOCTOR_WEBHOOK_KEY"
        else "https://qyapi.weixin.qq.com/cgi-bin/webhook/send?key=YOUR_ASSISTANT_WEBHOOK_KEY"
    }

    val KEY_WORD: String by lazy {
        if (isLibTypeDoctor()) "doctor_app"
        else "assistant"
    }

    val okHttpClient by lazy { OkHttpClient() }
    val mediaType by lazy { "application/json; charset=utf-8".toMediaTypeOrNull() }

    private fun send(textMsg: String) {

        try {
            val body = textMsg.toRequestBody(mediaType)
            val request = Request.Builder()
                .url(DINDING_URL)
                .post(body)
                .build()

            // execute() blocks until the server answers, so send must run off the Android main
            // thread.
            val response = okHttpClient.newCall(request).execute()

            // Only HTTP 200 with a body counts as success; any other status is logged as an error
            // and the response is closed.
            if (response.code == 200 && response.body != null) {
                response.body.toString()
                response.close()
                Log.i(TAG, "发送钉钉成功")
                return
            }

            Log.e(TAG, "发送钉钉消息失败:${response.body}")
            response.close()
        } catch (e: Exception) {
            // Network and IO errors are printed and dropped, so callers get no signal of failure.
            e.printStackTrace()
        }
    }

    /**
     * 发送钉钉消息（文字），参数可控的
     * @param msg 发送的文字内容
     * @param atMobile 要@的人的手机号数组
     * @param isAtAll 是否要@所有人
     */
    fun sendText(msg: String, atMobile: Array<String?>?, isAtAll: Boolean) {
        val json = JSONObject()
        val text = JSONObject()
        val at = JSONObject()

        text.put("content", msg)

        // When atMobile is null the "atMobiles" key is left out of the payload.
        if (atMobile != null) {
            at.put("atMobiles", JSONArray(atMobile.toList()))
        }
        // isAtAll is always written, even when it is false.
        at.put("isAtAll", isAtAll)

        json.put("msgtype", "text")
        json.put("text", text)
        json.put("at", at)
        send(json.toString())
    }

    /**
     * 最简单的发钉钉的方法，不带@人，不@所有人
     * @param msgContent
     */
    fun sendText(msgContent: String) {
        sendText(msgContent, null)
    }

    /**
     * 获取当前简单的时间戳
     * @return
     */
    fun currentTiem(): String? {
        val calendar = Calendar.getInstance()
        // The pattern is formatted with the device's default locale and time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Both the formatted text and the epoch milliseconds come from the same Calendar snapshot,
        // so they describe one instant.
        return sdf.format(calendar.time) + "    ----" + "时间戳：" + calendar.getTimeInMillis()
    }


    /**
     * 发送钉钉消息（文字）
     * @param msgContent 发送的文字内容
     * @param strType 异常类型
     */
    fun sendText(msgContent: String, strType: String?) {
    }

    private suspend fun sendExceptionReport(msgContent: String, strType: String?) {

        try {
            // A null or blank strType is reported as "无", and the user id comes from doctorId or
            // getAssId depending on the library type.
            val msg = StringBuffer()
                .append("######  " + (if (isLibTypeDoctor()) "android医生端" else "android医助端") + "异常收集上报  ######")
                .append("\n异常内容：" + msgContent)
                .append("\n异常类型：" + (if (strType == null || strType.isBlank()) "无" else strType))
                .append("\n用户姓名：" + XUser.zname)
                .append("\n用户的id：" + (if (isLibTypeDoctor()) XUser.doctorId else XUser.getAssId()))
                .append("\n手机号码：" + XUser.phone)
                .append("\n异常时间：" + currentTiem())
                .append("\n关键字    ：" + KEY_WORD)

            // Sends with no mobile numbers to @ and with isAtAll set to false.
            sendText(msg.toString(), null, false)
        } catch (e: Exception) {
            // Only exceptions raised while building or sending the report reach this handler; they
            // are logged and not rethrown.
            Log.e(TAG, "钉钉消息发送失败")
        }


    }
}
