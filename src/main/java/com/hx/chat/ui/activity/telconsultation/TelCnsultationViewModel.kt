/*
 * Runs two patient-binding network calls for the tel consultation flow, each inside launchUI, and
 * returns the Job so the caller can cancel it. Each call collects the service flow and routes on
 * the response code. A success code passes the data to the success callback. A 403 first triggers
 * the re-login path, and every non-success code ends in the failure callback. dobind also builds a
 * JSON body, which is wrapped as AES cipher text when EncryptionConfig.IS_BUSINESS is set.
 */
package com.hx.chat.ui.activity.telconsultation

import kotlinx.coroutines.flow.collect
import com.fh.baselib.BaseApplication
import com.fh.baselib.entity.DobindBean
import com.fh.baselib.entity.TelConsultation
import com.fh.baselib.utils.dy.UMengBuriedPoint
import com.hx.chat.net.ChatServiceFactory
import com.dralerix.common.config.EncryptionConfig
import com.dralerix.common.utils.AES
import com.dralerix.xbaselib.ext.sendAgainLoginMsg
import com.dralerix.xbaselib.mvvm.BaseViewModel
import com.dralerix.xbaselib.net.AgainLogin
import com.dralerix.xbaselib.net.XUtils
import kotlinx.coroutines.Job
import okhttp3.RequestBody
import org.json.JSONObject
import com.fh.baselib.net.HttpCode

class TelCnsultationViewModel : BaseViewModel() {
    fun revisitBind(
        pid: String,
        success: (TelConsultation) -> Unit,
        failure: (String) -> Unit
    ): Job {
        return launchUI {

            launchFlow {
                ChatServiceFactory.getService().revisitBind(pid)
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    // A 200 response with null data counts as a failure, so the screen closes.
                    it.data?.let { data -> success(data) } ?: failure(it.message)

                } else if (403 == it.code) {

                    // A 403 is treated as a missing or expired token; the re-login message and
                    // AgainLogin run before the failure callback below, so the caller is notified
                    // as well.
                    sendAgainLoginMsg("BaseResp-->" + "code: " + it.code + " \n msg: " + it.message + ",token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }

                // This check is separate from the branch above, so both the 403 path and any other
                // non-success code reach failure exactly once.
                if (it.code!=HttpCode.SUCCESS){
                    failure(it.message)
                }
            }

        }
    }
    fun dobind(
        pid: String,
        telphone: String,
        success: (DobindBean) -> Unit,
        failure: (String) -> Unit
    ):
            Job {
        return launchUI {
            //封装请求参数
            val hashMapJson = JSONObject()
            hashMapJson.put("patient_id", pid)
            hashMapJson.put("telphone", telphone)
            var body: RequestBody = XUtils.createJson(hashMapJson.toString())
            // When this is set, the plain JSON is replaced by an object holding only its
            // AES-encrypted form under cipher_text.
            if (EncryptionConfig.IS_BUSINESS) {
                val jsonObject= org.json.JSONObject()
                jsonObject.put("cipher_text", AES.encrypt(hashMapJson.toString()))
                body= XUtils.createJson(jsonObject.toString())

            }

            launchFlow {
                ChatServiceFactory.getService().dobind(body)
            }.collect {
                if (it.code == HttpCode.SUCCESS) {
                    // Unlike revisitBind, a success code with null data calls neither callback
                    // here.
                    it.data?.let { data -> success(data) }

                } else if (403 == it.code) {

                    sendAgainLoginMsg("BaseResp-->" + "code: " + it.code + " \n msg: " + it.message + ",token不存在或者失效")
                    AgainLogin.againLogin(it.code)
                }

                if (it.code!=HttpCode.SUCCESS){
                    failure(it.message)
                    // Each failed bind is also logged as a UMeng event carrying the server
                    // message.
                    UMengBuriedPoint.umengPointInfo(BaseApplication.getAppContext(),UMengBuriedPoint.event_Call_Physician_Error,"error","电话问诊失败，错误信息为"+it.message)
                }
            }
        }
    }
}
